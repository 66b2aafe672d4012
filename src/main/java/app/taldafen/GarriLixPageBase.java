package app.taldafen;

import androidx.viewbinding.ViewBinding;

import app.hilt.ui.BaseCalendarFragment;

/**
 * Hilt base for GarriLixFragment, the birth chart page of the "for them" pager (its fields come
 * from HiltBaseFragment.injectIfNeeded); the page sets its views up in setupContent once
 * the view exists.
 */
public abstract class GarriLixPageBase<T extends ViewBinding> extends BaseCalendarFragment<T> {

    public abstract void setupContent();

    /** The name the page is logged under. */
    public abstract String getCurrentScreenName();

    @Override
    public void onViewReady() {
        setupContent();
    }

}
