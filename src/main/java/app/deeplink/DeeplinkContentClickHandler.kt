package app.deeplink

import com.ellano.app.presentation.ui.deeplinkContent.DeeplinkContentDetailFragmentBinding
import androidx.navigation.fragment.NavHostFragment

/**
 * Callbacks of the deeplink content screen, selected by [kind]: 0 logs the screen,
 * 1 loads the content with the received id, any other value navigates back.
 */
class DeeplinkContentClickHandler(
    private val binding: DeeplinkContentDetailFragmentBinding,
    private val kind: Int
) : (Any?) -> Unit {
        /**
         * Callbacks for kind 1 read the argument as an optional Int id.
         */
        override fun invoke(v: Any?) {
            when (kind) {
                0 -> binding.logScreenViewed(null, "screen")

                1 -> {
                    // A null id does nothing: no request is sent and the loading state is left as
                    // it was.
                    val contentId = v as Int?
                    if (contentId != null) {
                        binding.viewModel.fetchContentById(contentId)
                    }
                }

                else -> NavHostFragment.findNavController(binding).navigateUp()
            }
        }
}
