package app.ui.citysearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.contract.ViewProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the search sheets: the sheet builds its binding from its layout, holds it while its view
 * exists, and takes its view models from the activity's Hilt factory.
 */
abstract class BindingSheetBase<VB : ViewProvider> : BottomSheetDialogFragment() {

    /** The view's binding while the view exists; null before onCreateView and after onDestroyView. */
    var binding: VB? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
