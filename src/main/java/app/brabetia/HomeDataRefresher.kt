package app.brabetia

import com.ellano.app.presentation.viewModel.HomeViewModel

internal class HomeDataRefresher(private val viewModel: HomeViewModel) {

    suspend fun refresh() {
        // Exceptions are logged and not rethrown; state is set false whether load succeeds or
        // throws.
        try {
            HomeContentsLoader(viewModel).load()
        } catch (e: Exception) {
            viewModel.firebaseAnalytics.recordCrash(
                "dailyViewModel",
                e
            )
        } finally {
            viewModel.state.postValue(false)
        }
    }
}
