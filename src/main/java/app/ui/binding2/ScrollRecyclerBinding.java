package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.contract.ViewProvider;

/**
 * A RecyclerView and a DateTitleBinding header under a NestedScrollView root. The header type
 * differs from the ToolbarBinding used by most bindings here.
 */
public final class ScrollRecyclerBinding implements ViewProvider {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final DateTitleBinding headerBinding;

    @NonNull
    public final RecyclerView recyclerView;

    public ScrollRecyclerBinding(@NonNull NestedScrollView scrollView, @NonNull DateTitleBinding headerBinding, @NonNull RecyclerView recyclerView) {
        this.scrollView = scrollView;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getView() {
        return scrollView;
    }
}
