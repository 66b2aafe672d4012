/*
 * inflate creates fragment_widget and passes the root to bind. bind looks up secondDesc through
 * fifthDesc and then toolbar, in that order, inside a labeled block, and a null lookup breaks out
 * to a shared throw that names the missing id. Only when all five views exist are they wrapped by
 * DescriptionRowBinding.bind and IncludeToolbarBackBinding.bind and the root cast to ScrollView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutResources;
import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;

import com.ellano.app.databinding.IncludeToolbarBackBinding;

/**
 * The widget info screen (fragment_widget): the back toolbar and the second to fifth description
 * rows under a plain ScrollView root. The first row keeps the text the layout gives it.
 */
public final class ScrollStatsBinding implements ViewProvider {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final DescriptionRowBinding secondDesc;

    @NonNull
    public final DescriptionRowBinding thirdDesc;

    @NonNull
    public final DescriptionRowBinding fourthDesc;

    @NonNull
    public final DescriptionRowBinding fifthDesc;

    @NonNull
    public final IncludeToolbarBackBinding toolbar;

    /**
     * The four row arguments share one type, so only their position maps them to second through
     * fifth. Reordering them compiles without error.
     */
    public ScrollStatsBinding(@NonNull ScrollView scrollView, @NonNull DescriptionRowBinding secondDesc, @NonNull DescriptionRowBinding thirdDesc, @NonNull DescriptionRowBinding fourthDesc, @NonNull DescriptionRowBinding fifthDesc, @NonNull IncludeToolbarBackBinding toolbar) {
        this.scrollView = scrollView;
        this.secondDesc = secondDesc;
        this.thirdDesc = thirdDesc;
        this.fourthDesc = fourthDesc;
        this.fifthDesc = fifthDesc;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getView() {
        return scrollView;
    }

    @NonNull
    public static ScrollStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so only attachToParent decides whether root is added; parent must
        // be non-null when that flag is true.
        View root = inflater.inflate(LayoutResources.fragment_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing view throws with root already inside parent.
        return bind(root);
    }

    @NonNull
    public static ScrollStatsBinding bind(@NonNull View rootView) {
        int id;
        // Every break missingId lands on the throw below, with id left at the lookup that failed.
        // For example, with fourthDesc absent, secondDesc and thirdDesc are found and the message
        // names fourthDesc.
        missingId: {
            id = ResourceIds.secondDesc;
            View secondDesc = ViewBindings.findChildViewById(rootView, id);
            if (secondDesc == null) {
                break missingId;
            }

            id = ResourceIds.thirdDesc;
            View thirdDesc = ViewBindings.findChildViewById(rootView, id);
            if (thirdDesc == null) {
                break missingId;
            }

            id = ResourceIds.fourthDesc;
            View fourthDesc = ViewBindings.findChildViewById(rootView, id);
            if (fourthDesc == null) {
                break missingId;
            }

            id = ResourceIds.fifthDesc;
            View fifthDesc = ViewBindings.findChildViewById(rootView, id);
            if (fifthDesc == null) {
                break missingId;
            }

            // toolbar is searched last, so it is reported only when all four rows are present.
            id = ResourceIds.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All lookups finish before any nested bind runs, so a view missing from this layout
            // is reported before a row's own missing view could be.
            return new ScrollStatsBinding((ScrollView) rootView, DescriptionRowBinding.bind(secondDesc),
                DescriptionRowBinding.bind(thirdDesc), DescriptionRowBinding.bind(fourthDesc),
                DescriptionRowBinding.bind(fifthDesc), IncludeToolbarBackBinding.bind(toolbar));
        }
        // getResourceName maps the int id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
