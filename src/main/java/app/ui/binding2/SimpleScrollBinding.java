/*
 * Pairs a NestedScrollView root with a nested ToolbarBinding. getView returns the scroll view, and
 * the class only stores what its constructor receives.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.contract.ViewProvider;

public final class SimpleScrollBinding implements ViewProvider {

    public final NestedScrollView scrollView;
    public final ToolbarBinding inner;

    public SimpleScrollBinding(NestedScrollView scrollView, ToolbarBinding inner) {
        this.scrollView = scrollView;
        this.inner = inner;
    }

    @Override
    public final View getView() {
        return this.scrollView;
    }
}
