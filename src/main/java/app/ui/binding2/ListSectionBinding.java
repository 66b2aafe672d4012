package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.contract.ViewProvider;

/**
 * A title, a RecyclerView and a nested toolbar binding under a LinearLayout root.
 */
public final class ListSectionBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarBinding headerBinding;

    public ListSectionBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText, @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding headerBinding) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
    }

    /**
     * The LinearLayout root is returned, not the RecyclerView.
     */
    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }
}
