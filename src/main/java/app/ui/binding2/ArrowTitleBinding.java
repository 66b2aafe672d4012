/*
 * Wraps the arrow title row: bindArrowTitle requires three child views but keeps only the root and
 * two text views, and tags the binding with layoutVariant 2. A missing view throws
 * NullPointerException naming the first id not found, and getView returns the root LinearLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ArrowTitleBinding implements ViewProvider {
    // Which layout this binding was created from
    public final int layoutVariant;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ArrowTitleBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ArrowTitleBinding bindArrowTitle(@NonNull View rootView) {
        int id;
        id = ResourceIds.imgViewArrow;
        // The arrow must be present but is not kept
        ImageView imgViewArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgViewArrow != null) {
            id = ResourceIds.textViewItem;
            TextView textViewItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewItem != null) {
                id = ResourceIds.textViewTitle;
                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textViewTitle != null) {
                    // The view found under textViewItem is stored as titleText and the one under
                    // textViewTitle as subtitleText.
                    return new ArrowTitleBinding((LinearLayout) rootView, textViewItem, textViewTitle, 2);
                }
            }
        }
        // Reached when any lookup returns null, with id still holding that lookup's id. For
        // example, it is textViewTitle if only the last view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getView() {
        // Every layout variant has the same root
        switch (layoutVariant) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
