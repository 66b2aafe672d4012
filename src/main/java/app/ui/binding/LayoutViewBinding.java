/*
 * A view binding for a RelativeLayout root containing a TextView with the selectText id. bind
 * looks up that child and fails at once if it is missing; otherwise it wraps the root and the
 * child.
 */
package app.ui.binding;

import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class LayoutViewBinding implements ViewProvider {
    public final int variant;

    public final RelativeLayout root;

    public final TextView textView;

    public LayoutViewBinding(RelativeLayout root, TextView textView, int variant) {
        this.variant = variant;
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getView() {
        // Every variant returns the root, and bind always builds variant 1.
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    public static LayoutViewBinding bind(View rootView) {

        // ID: (R.id.selectText)
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.selectText);
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(ResourceIds.selectText);
            // The exception message includes the resource name of the missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a RelativeLayout fails this cast with ClassCastException.
        return new LayoutViewBinding((RelativeLayout) rootView, textView, 1);
    }
}
