/*
 * Inflates fragment_discovery_content under a NestedScrollView root. It keeps a
 * ShapeableImageView, a caption TextView, a FooterBinding built from the shareLayout view and a
 * ToolbarBinding header built from the toolbar view. inflate checks all four ids before touching
 * any view, then looks each one up again and builds the nested bindings.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.contract.ViewProvider;

import footer.FooterBinding;

public final class ShapeImageBinding implements ViewProvider {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShapeableImageView shapeImage;

    /**
     * FooterBinding here is the one imported from the footer package.
     */
    @NonNull
    public final FooterBinding footerBinding;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ToolbarBinding headerBinding;

    public ShapeImageBinding(@NonNull NestedScrollView scrollView, @NonNull ShapeableImageView shapeImage, @NonNull FooterBinding footerBinding, @NonNull TextView captionText, @NonNull ToolbarBinding headerBinding) {
        this.scrollView = scrollView;
        this.shapeImage = shapeImage;
        this.footerBinding = footerBinding;
        this.captionText = captionText;
        this.headerBinding = headerBinding;
    }

    @NonNull
    @Override
    public final View getView() {
        return scrollView;
    }

    /**
     * Inflates fragment_discovery_content; a view that the layout lacks throws NullPointerException
     * naming its id resource.
     */
    @NonNull
    public static ShapeImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached here, because attachToParent decides; parent must be non-null when that
        // flag is true.
        View root = inflater.inflate(R.layout.fragment_discovery_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // This order decides which missing view is named, with imgView checked first and toolbar
        // last.
        int[] ids = {R.id.imgView, R.id.shareLayout, R.id.textViewDesc, R.id.toolbar};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(root, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // The shareLayout view becomes footerBinding, the textViewDesc view becomes captionText
        // and the toolbar view goes through bindCloseTitle.
        return new ShapeImageBinding((NestedScrollView) root, root.findViewById(R.id.imgView),
                FooterBinding.bind(root.findViewById(R.id.shareLayout)), root.findViewById(R.id.textViewDesc),
                ToolbarBinding.bindCloseTitle(root.findViewById(R.id.toolbar)));
    }
}
