package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;

/**
 * One description row: its text and the divider under it, in a LinearLayout. It stands for the
 * description kind of the merged TransportWrapper (bindDescription: the text in delegate, the
 * divider in state), which stays out of the build.
 */
public final class DescriptionRowBinding implements ViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView description;

    /** The divider under the text. */
    @NonNull
    public final View state;

    public DescriptionRowBinding(@NonNull LinearLayout root, @NonNull TextView description, @NonNull View state) {
        this.root = root;
        this.description = description;
        this.state = state;
    }

    @NonNull
    @Override
    public View getView() {
        return root;
    }

    @NonNull
    public static DescriptionRowBinding bind(@NonNull View view) {
        // id follows each lookup so the exception names the view that was missing.
        int id = ResourceIds.txtViewDesc;
        TextView description = ViewBindings.findChildViewById(view, id);
        if (description != null) {
            id = ResourceIds.view;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                return new DescriptionRowBinding((LinearLayout) view, description, divider);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
