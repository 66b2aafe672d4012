/*
 * Groups the views of a ScrollView-rooted detail screen: an image, a title, a date field wrapper,
 * action buttons and three nested bindings (a toolbar, a summary card and an
 * ActivityStoryBinding). getView returns the ScrollView, and the class only holds what its caller
 * passes in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.callbacks.ComponentHolder;
import story.ActivityStoryBinding;
import app.ui.contract.ViewProvider;

import net.renvanix.TransportWrapper;

public final class DetailScreenBinding implements ViewProvider {

    public final ScrollView root;

    public final ComponentHolder actionButtons;
    public final TransportWrapper dateField;
    public final ImageView imageView;
    public final ToolbarBinding inner;
    public final CardBinding summary;
    public final ActivityStoryBinding adapterHolder;
    public final TextView titleText;

    /**
     * The argument order is root, inner, adapterHolder, summary, dateField, imageView,
     * actionButtons, titleText, which differs from the field list.
     */
    public DetailScreenBinding(ScrollView root, ToolbarBinding inner, ActivityStoryBinding adapterHolder,
                               CardBinding summary, TransportWrapper dateField, ImageView imageView,
                               ComponentHolder actionButtons, TextView titleText) {
        this.root = root;
        this.inner = inner;
        this.adapterHolder = adapterHolder;
        this.summary = summary;
        this.dateField = dateField;
        this.imageView = imageView;
        this.actionButtons = actionButtons;
        this.titleText = titleText;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
