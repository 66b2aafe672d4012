package app.profile.complete

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import app.analytics.AnalyticsTracker
import app.analytics.BrazeManager
import app.hilt.ui.HiltBaseFragment
import app.ui.dialog.LoadingIndicator
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel

/**
 * Base of the Compose profile screens: the activity's user model, the Braze and error loggers the
 * Hilt base injects, and the loading overlay.
 */
abstract class ComposeBaseFragment : HiltBaseFragment() {

    private val userModel: GetUserViewModel by activityViewModels()

    fun userViewModel(): GetUserViewModel = userModel

    fun brazeManager(): BrazeManager = brazeEventManager

    fun errorLogger(): AnalyticsTracker = firebaseAnalytics

    @Composable
    fun ShowLoading(isLoading: Boolean) {
        LoadingIndicator.show(isLoading)
    }
}
