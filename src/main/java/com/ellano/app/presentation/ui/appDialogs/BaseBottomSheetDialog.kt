/*
 * Base class for bottom sheets backed by a view binding. Subclasses inflate the binding in
 * createViewBinding, onCreateView stores it and clears the window background, and onDestroyView
 * drops it. The sheet is styled by BottomSheetDialogTheme.
 */
package com.ellano.app.presentation.ui.appDialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ellano.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialog<T : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView, and reading it outside that
     * span throws a NullPointerException.
     */
    val binding: T
        get() = _binding!!

    private var _binding: T? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    abstract fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Relies on the dialog already existing, which is true when the fragment is shown as a
        // dialog, because it is created before the view.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
