/*
 * Holds a LinearLayout root, a RecyclerView and a ToolbarBinding header given to the constructor;
 * getView returns the root, not the list.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.contract.ViewProvider;

public final class RecyclerSectionBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarBinding headerBinding;

    public RecyclerSectionBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding headerBinding) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }
}
