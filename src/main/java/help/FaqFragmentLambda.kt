package help

import com.ellano.app.model.faqData.Faq
import com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.FaqFragmentBinding
import androidx.navigation.fragment.NavHostFragment

/**
 * Any non-zero dispatchId expects a List<Faq> and installs a new adapter. The binding must
 * already be set.
 */
class FaqFragmentLambda(val binding: FaqFragmentBinding, val dispatchId: Int) : (Any?) -> Unit {
    override fun invoke(valueParameter: Any?) {
        when (dispatchId) {
            0 -> NavHostFragment.findNavController(binding).navigateUp()
            else -> binding.binding.recyclerView.setAdapter(FaqAdapter(valueParameter as List<Faq>, binding))
        }
    }
}
