/*
 * inflate creates fragment_avatar, optionally adds it to the parent and passes it to bind. bind
 * looks up five children by ResourceIds, wraps the toolbar in a ToolbarBinding and builds the
 * object. A missing child throws a NullPointerException naming the first missing id. getView
 * returns the LinearLayout root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutResources;
import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The avatar screen's layout under a LinearLayout root: the chosen avatar in a circle, the list of
 * avatars, a nested toolbar binding and the clear and set texts.
 */
public final class ProfileItemBinding implements ViewProvider {

    public final LinearLayout root;
    public final CircleImageView circleImageView;
    public final TextView txtViewSet;
    public final TextView txtViewClear;
    public final RecyclerView avatarsList;
    public final ToolbarBinding inner;

    /**
     * The two TextViews come last, txtViewClear before txtViewSet.
     */
    public ProfileItemBinding(LinearLayout root, CircleImageView circleImageView, RecyclerView avatarsList,
                              ToolbarBinding inner, TextView txtViewClear, TextView txtViewSet) {
        this.root = root;
        this.circleImageView = circleImageView;
        this.avatarsList = avatarsList;
        this.inner = inner;
        this.txtViewClear = txtViewClear;
        this.txtViewSet = txtViewSet;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    public static ProfileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root, and adding it
        // afterwards keeps bind working on that root instead of the parent.
        View root = inflater.inflate(LayoutResources.fragment_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in order and id holds the last one tried, so the exception names the
     * first missing view.
     */
    public static ProfileItemBinding bind(View rootView) {
        int id;
        // A break anywhere in this block skips to the throw; only the full set of lookups reaches
        // the return.
        missingId: {
            id = ResourceIds.circleImageView;
            CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
            if (circleImageView == null) {
                break missingId;
            }
            id = ResourceIds.recyclerView;
            // The child found under ResourceIds.recyclerView fills the avatarsList field.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = ResourceIds.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is wrapped before the two TextViews are looked up, so
            // ToolbarBinding.bind runs even when a later lookup then fails.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
            id = ResourceIds.txtViewClear;
            TextView txtViewClear = ViewBindings.findChildViewById(rootView, id);
            if (txtViewClear == null) {
                break missingId;
            }
            id = ResourceIds.txtViewSet;
            TextView txtViewSet = ViewBindings.findChildViewById(rootView, id);
            if (txtViewSet == null) {
                break missingId;
            }
            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ProfileItemBinding((LinearLayout) rootView, circleImageView, recyclerView, toolbarBinding,
                    txtViewClear, txtViewSet);
        }
        // Example: if only txtViewSet is missing, the four earlier lookups succeed, id still holds
        // ResourceIds.txtViewSet, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
