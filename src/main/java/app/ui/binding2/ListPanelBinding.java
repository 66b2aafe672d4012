package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.contract.ViewProvider;

/**
 * List panel whose LinearLayout root holds a RecyclerView and a nested toolbar binding. getView
 * returns that root.
 */
public final class ListPanelBinding implements ViewProvider {

    public final LinearLayout root;

    public final RecyclerView recyclerView;
    public final ToolbarBinding inner;

    public ListPanelBinding(LinearLayout root, RecyclerView recyclerView, ToolbarBinding inner) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.inner = inner;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
