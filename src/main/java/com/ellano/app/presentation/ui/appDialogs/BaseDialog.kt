/*
 * Base class for custom dialogs backed by a view binding. Subclasses inflate the binding in
 * createViewBinding, onCreateView stores it and makes the window background transparent, and
 * onDestroyView releases it.
 */
package com.ellano.app.presentation.ui.appDialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialog<T : ViewBinding> : DialogFragment() {

    /**
     * This is non-null only from onCreateView until onDestroyView, and any access outside that
     * window throws a NullPointerException.
     */
    val binding: T
        get() = _binding!!

    private var _binding: T? = null

    abstract fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Assumes the dialog was created before the view, which holds when the fragment is shown
        // as a dialog.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
