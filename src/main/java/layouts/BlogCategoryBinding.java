package layouts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.contract.ViewProvider;

/**
 * The views of one blog category tile (item_blog_category): the picture behind and the name over
 * it. variant tells which caller built it.
 */
public final class BlogCategoryBinding implements ViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView bgImgView;

  @NonNull
  public final TextView titleTextView;

  public final int variant;

  public BlogCategoryBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView bgImgView,
      @NonNull TextView titleTextView, int variant) {
    this.root = root;
    this.bgImgView = bgImgView;
    this.titleTextView = titleTextView;
    this.variant = variant;
  }

  @NonNull
  @Override
  public View getView() {
    return root;
  }
}
