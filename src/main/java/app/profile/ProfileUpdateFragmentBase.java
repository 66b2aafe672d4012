package app.profile;

import android.content.Context;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.ui.contract.ViewProvider;
import app.ui.dialog.AppHelper;

import com.ellano.app.presentation.viewModel.SharedDataViewModel;

/**
 * Hilt base of ProfileUpdateFragment: HiltBaseFragment gives it the component-aware context and
 * injects the fragment's fields from the fragment component once. It also offers ProfileUpdateHandler
 * the screen's loading dialog, error message, shared data and analytics.
 */
public abstract class ProfileUpdateFragmentBase<T extends ViewProvider> extends BaseCalendarFragment<T> {

    /** Shows or hides the loading dialog while the profile update runs. */
    public final void setLoading(boolean isLoading) {
        showLoading(isLoading);
    }

    /** Shows a refused request's message. */
    public final void showError(String message) {
        Context context = requireContext();
        AppHelper.INSTANCE.showToast(context, message, Toast.LENGTH_LONG, null);
    }

    public final SharedDataViewModel sharedViewModel() {
        return getSharedDataViewModel();
    }

    public final AnalyticsTracker analyticsTracker() {
        return getFirebaseAnalytics();
    }
}
