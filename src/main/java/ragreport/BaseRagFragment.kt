package ragreport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.contract.ViewProvider
import app.ui.ragreport.AbstractRagFragment
import com.ellano.app.presentation.ui.report.RagViewModel
import com.ellano.app.presentation.viewModel.SharedDataViewModel

/**
 * Hilt base of the report detail form: the screen inflates its binding and binds it once the view
 * exists. The fragment's fields are injected from the fragment component once.
 */
abstract class BaseRagFragment<VB : ViewProvider> : AbstractRagFragment<VB>() {

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun bindViews()

    /** The screen's createViewBinding builds the binding of this screen's type. */
    @Suppress("UNCHECKED_CAST")
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VB =
        createViewBinding(inflater, parent) as VB

    override fun onViewReady() = bindViews()

    fun ragViewModel(): RagViewModel = ragViewModel

    fun sharedViewModel(): SharedDataViewModel = sharedDataViewModel

    /**
     * Loads the report paywall, whose products the purchase takes, and shows the price of
     * [productId] in the view model's description once the products are in.
     */
    fun setProductId(productId: String) {
        mainActivity.viewModel.paywallState.observe(viewLifecycleOwner) { updatePriceForProduct(productId) }
        mainActivity.viewModel.loadPaywall("client_rag_report")
    }
}
