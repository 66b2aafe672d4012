package app.deeplink

import androidx.lifecycle.viewModelScope
import com.ellano.app.model.selvitecData.ContentData
import com.ellano.app.presentation.ui.deeplinkContent.DeeplinkContentDetailFragmentBinding
import kotlinx.coroutines.launch
import network.HttpMethod
import result.SuccessResult
import util.ApiResults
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
                        val viewModel = binding.viewModelLazy.value
                        viewModel.viewModelScope.launch {
                            val repository = viewModel.repository
                            // The id is formatted with %d, so id 42 requests
                            // /api/astrology/content/42.
                            val res = repository.request(
                                repository.client, HttpMethod.GET,
                                "/api/astrology/content/%d".format(contentId), ContentData::class.java
                            )
                            if (ApiResults.isSuccess(res)) {
                                val data = (res as SuccessResult<*>).data as ContentData
                                viewModel.content.publish(data)
                            }
                            // Loading is cleared whether or not the request succeeded; on failure
                            // nothing is published.
                            viewModel.state.setLoading(false)
                        }
                    }
                }

                else -> NavHostFragment.findNavController(binding).navigateUp()
            }
        }
}
