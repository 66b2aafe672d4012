package app.compatibility.ui;

import app.hilt.ui.BaseCalendarFragment;
import app.ui.contract.ViewProvider;

/**
 * Hilt base of the general and weekly compatibility pages of the "between you two" pager; their
 * fields come from HiltBaseFragment's injectIfNeeded. The page fills its views in bindData once
 * the view exists and reads its binding through viewProviderAs.
 */
public abstract class BaseCompatibilityFragment<T extends ViewProvider> extends BaseCalendarFragment<ViewProvider> {

    public abstract void bindData();

    @Override
    public void onViewReady() {
        bindData();
    }

    /** The page's binding as its own binding type. */
    @SuppressWarnings("unchecked")
    public <V extends ViewProvider> V viewProviderAs() {
        return (V) getBinding();
    }
}
