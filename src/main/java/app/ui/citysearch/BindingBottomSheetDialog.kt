/*
 * Base for bottom-sheet dialogs backed by a ViewProvider binding: onCreateView builds it through
 * createBinding, stores it and returns its view, and onDestroyView clears it, so binding is
 * non-null only while the view exists.
 */
package app.ui.citysearch

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources2.StyleResources
import app.ui.contract.ViewProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BindingBottomSheetDialog<T : ViewProvider> : BottomSheetDialogFragment() {
    var binding: T? = null

    override fun getTheme(): Int {
        return StyleResources.BottomSheetDialogTheme
    }
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window background so only the inflated layout's own background shows.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return createBinding(inflater, container).also { binding = it }.view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


}
