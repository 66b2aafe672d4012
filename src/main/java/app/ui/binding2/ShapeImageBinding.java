package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.contract.ViewProvider;

import footer.FooterBinding;

/**
 * The root is a NestedScrollView rather than a plain layout. It holds an image, a caption and
 * nested footer and toolbar bindings.
 */
public final class ShapeImageBinding implements ViewProvider {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShapeableImageView shapeImage;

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

    /**
     * Returns the NestedScrollView root. The nested footer and toolbar bindings keep their own
     * references.
     */
    @NonNull
    @Override
    public final View getView() {
        return scrollView;
    }
}
