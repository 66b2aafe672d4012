package app.ui.forYou;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.ui.contract.ViewProvider;

/**
 * Hilt base of the "for them" screens (ForYouFragment and its today and weekly pages); their
 * fields come from HiltBaseFragment's injectIfNeeded. The screen inflates its binding in
 * inflateBinding and fills it in setupContent once the view exists.
 */
public abstract class ForYouFragmentBase<T extends ViewBinding> extends BaseCalendarFragment<T> {

    public abstract ViewProvider inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void setupContent();

    @SuppressWarnings("unchecked")
    @Override
    public T createBinding(LayoutInflater inflater, @Nullable ViewGroup parent) {
        return (T) inflateBinding(inflater, parent);
    }

    @Override
    public void onViewReady() {
        setupContent();
    }

    /** Where the screen reports an error it caught. */
    public AnalyticsTracker errorLogger() {
        return firebaseAnalytics;
    }
}
