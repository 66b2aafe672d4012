/*
 * Holds the root LinearLayout, one image view and two text views of a list row. One of two static
 * factories fills them by looking up three child views by id and stopping at the first one
 * missing. bindArrowItem reads the arrow row ids and tags the result with layoutVariant 0.
 * bindCardItem reads the card ids into the same fields and tags it 1, and getView hands back the
 * root for the view-binding contract.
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

public final class ArrowItemBinding implements ViewProvider {
    // Which layout this binding was created from
    public final int layoutVariant;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView itemText;

    @NonNull
    public final TextView titleText;

    public ArrowItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView arrowImage, @NonNull TextView itemText, @NonNull TextView titleText, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootLayout = rootLayout;
        this.arrowImage = arrowImage;
        this.itemText = itemText;
        this.titleText = titleText;
    }

    @NonNull
    public static ArrowItemBinding bindArrowItem(@NonNull View rootView) {
        // id is reassigned before each lookup, so when one fails the message after the nested ifs
        // names that view. For example, if textViewItem is absent the search stops there and
        // textViewTitle is never tried.
        int id;
        id = ResourceIds.imgViewArrow;
        ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (arrowImage != null) {
            id = ResourceIds.textViewItem;
            TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemText != null) {
                id = ResourceIds.textViewTitle;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    // The cast runs only after all three views are found, so a root that is not a
                    // LinearLayout throws ClassCastException instead of the missing-view error.
                    return new ArrowItemBinding((LinearLayout) rootView, arrowImage, itemText, titleText, 0);
                }
            }
        }
        // getResourceName turns the int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ArrowItemBinding bindCardItem(@NonNull View rootView) {
        int id;
        id = ResourceIds.cardImage;
        ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (cardImage != null) {
            id = ResourceIds.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = ResourceIds.titleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    return new ArrowItemBinding((LinearLayout) rootView, cardImage, subtitleText, titleText, 1);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getView() {
        // Every layout variant has the same root
        switch (layoutVariant) {
            // Variant 0 comes from bindArrowItem and 1 from bindCardItem; any other value falls
            // through to the later cases.
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            case 2:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
