package app.brabetia

import com.ellano.app.presentation.viewModel.SharedDataViewModel
import network.HttpMethod

internal class EventLogSender(
    private val sharedViewModel: SharedDataViewModel,
    private val event: HashMap<String, Any?>
) {
    /**
     * The result isn't checked, so a failed POST goes unnoticed here.
     */
    suspend fun send() {
        with(sharedViewModel.repository) {
            client.request(
                HttpMethod.POST,
                "/api/log",
                Any::class.java,
                parameter = event
            )
        }
    }
}
