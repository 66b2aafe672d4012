package app.ui.rektifikasyon

import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.astrology.purchase.AskBaseFragment
import com.ellano.app.presentation.viewModel.purchaseVM.AskRalterexViewModel

/**
 * Base of the four rectification steps (the later steps name it BaseAskFragment2, 3 and 4): the
 * steps fill one form, so they share the activity's ask view model rather than one each.
 */
abstract class BaseFormFragment<VB : ViewBinding> : AskBaseFragment<VB>() {
    private val sharedForm: AskRalterexViewModel by activityViewModels()

    override fun getAskRalterexViewModel(): AskRalterexViewModel = sharedForm
}
