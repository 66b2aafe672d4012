/*
 * Binds toolbars from three layouts that share one shape: a ConstraintLayout root, a leading image
 * and a title text. Each bind method looks up its own ids, stores the image in imgViewClose and
 * the text in title, and records the layout as variant 0, 1 or 3. The first missing id stops the
 * search and is named in a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewProvider {
    public final ConstraintLayout root;
    /**
     * The leading image for any variant: the close icon for variants 0 and 1, and the imgViewBack
     * image for variant 3.
     */
    public final ImageView imgViewClose;
    /**
     * The toolbar text: title, toolbarTxtViewTitle or txtViewName, depending on the bind method.
     */
    public final TextView title;
    // Which layout this binding was bound from.
    public final int variant;

    public ToolbarBinding(
        final ConstraintLayout root,
        final ImageView imgViewClose,
        final TextView title,
    final int variant) {
        this.variant = variant;

        this.root = root;
        this.imgViewClose = imgViewClose;
        this.title = title;
    }

    @Override
    public View getView() {
        // Every variant returns root.
        switch (variant) {
            case 0:
            case 1:
            case 2:
            case 3:
                return this.root;
            default:
                return this.root;
        }
    }

    public static ToolbarBinding bind(final View rootView) {
        int id;
        missingId: {
            // imageView14 must exist for the bind to succeed, though the binding does not keep it;
            // a layout without it fails here before imgViewClose is checked.
            id = ResourceIds.imageView14;
            final ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = ResourceIds.imgViewClose;
            final ImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imgViewClose == null) {
                break missingId;
            }

            id = ResourceIds.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast comes after all three lookups, so a missing id is reported before any
            // ClassCastException.
            return new ToolbarBinding((ConstraintLayout) rootView, imgViewClose, title, 0);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Binds variant 1 from a layout whose title id is toolbarTxtViewTitle; it needs only the close
     * image and that title.
     */
    public static ToolbarBinding bindCloseTitle(final View rootView) {
        int id;
        missingId: {
            id = ResourceIds.imgViewClose;
            final ImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imgViewClose == null) {
                break missingId;
            }

            id = ResourceIds.toolbarTxtViewTitle;
            final TextView toolbarTxtViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTxtViewTitle == null) {
                break missingId;
            }

            return new ToolbarBinding((ConstraintLayout) rootView, imgViewClose, toolbarTxtViewTitle, 1);
        }

        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Binds variant 3; the back image goes into imgViewClose, so code handling variant 3 reads the
     * back button from that field.
     */
    public static ToolbarBinding bindBackTitle(final View rootView) {
        int id;
        missingId: {
            id = ResourceIds.imgViewBack;
            final ImageView imgViewBack = ViewBindings.findChildViewById(rootView, id);
            if (imgViewBack == null) {
                break missingId;
            }

            id = ResourceIds.txtViewName;
            final TextView txtViewName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewName == null) {
                break missingId;
            }

            return new ToolbarBinding((ConstraintLayout) rootView, imgViewBack, txtViewName, 3);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
