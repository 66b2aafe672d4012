/*
 * Base for plain dialog fragments with the same binding lifecycle as the bottom-sheet variant:
 * createBinding is called from onCreateView, its result is kept in binding until onDestroyView
 * nulls it, and the dialog window gets a transparent background first.
 */
package app.ui.citysearch

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.contract.ViewProvider

abstract class BindingDialogFragment<T : ViewProvider> : DialogFragment() {
    var binding: T? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return createBinding(inflater, container).also { binding = it }.view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

}
