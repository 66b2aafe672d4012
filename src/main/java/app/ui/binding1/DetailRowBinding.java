/*
 * View binding for one included item_subcription_menu row. bind looks up the five child views by
 * id and stores them with the root through the private constructor, so every field is non-null
 * once bind returns.
 */
package app.ui.binding1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * One row of the subscription detail (item_subcription_menu): the row itself, its title and value,
 * the arrow icon, the list that opens under it and the divider.
 */
public final class DetailRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    @NonNull
    public final View divider;

    private DetailRowBinding(@NonNull LinearLayout container, @NonNull ImageView icon, @NonNull RecyclerView recycler,
            @NonNull TextView title, @NonNull TextView value, @NonNull View divider) {
        this.container = container;
        this.icon = icon;
        this.recycler = recycler;
        this.title = title;
        this.value = value;
        this.divider = divider;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return container;
    }

    /** Binds an included item_subcription_menu; a missing view is reported by its name. */
    @NonNull
    public static DetailRowBinding bind(@NonNull View rootView) {
        // The order of the ids fixes which constructor argument each view goes to: 0 arrow, 1
        // list, 2 title, 3 value, 4 divider.
        int[] ids = {R.id.imgArrow, R.id.recyclerView, R.id.txtView, R.id.txtViewRight, R.id.view};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The first missing id ends the search. For a missing txtView, the message ends with
            // its full resource name, the package followed by :id/txtView.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The casts are unchecked, so a root that is not a LinearLayout, or ids that name other
        // widget types, throw ClassCastException here.
        return new DetailRowBinding((LinearLayout) rootView, (ImageView) views[0], (RecyclerView) views[1],
                (TextView) views[2], (TextView) views[3], views[4]);
    }
}
