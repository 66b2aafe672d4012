package app.taldafen;

import androidx.viewbinding.ViewBinding;

import app.hilt.ui.BaseCalendarFragment;

/**
 * Hilt base for SelvitecFragment, the biorhythm page of the "for them" pager (its fields come
 * from HiltBaseFragment.injectIfNeeded); the page starts its load and observers in
 * setupObservers once the view exists.
 */
public abstract class SelvitecPageBase<T extends ViewBinding> extends BaseCalendarFragment<T> {

    public abstract void setupObservers();

    @Override
    public void onViewReady() {
        setupObservers();
    }

}
