package app.ui.youtwo;

import app.hilt.ui.BaseCalendarFragment;

import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.youTwo.YouTwoHarmonyFragment;

import androidx.viewbinding.ViewBinding;

/**
 * Hilt base for YouTwoHarmonyFragment (its fields come from HiltBaseFragment.injectIfNeeded);
 * the screen sets its views up in setupView once the view exists.
 */
public abstract class YouTwoBaseFragment<T extends ViewBinding> extends BaseCalendarFragment<T> {

    public abstract void setupView();

    @Override
    public void onViewReady() {
        setupView();
    }

}
