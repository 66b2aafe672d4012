/*
 * Passes one event map to the shared repository's sendEvent and skips it when there is no
 * repository.
 */
package app.brabetia

import com.ellano.app.presentation.viewModel.SharedDataViewModel

internal class EventLogSender(
    private val sharedViewModel: SharedDataViewModel,
    private val event: HashMap<String, String?>
) {
    suspend fun send() {
        sharedViewModel.repository?.sendEvent(event)
    }
}
