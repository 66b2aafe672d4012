/*
 * Wraps an existing view tree whose NestedScrollView root holds a background image, a shaped
 * image, three TextViews and a toolbar. bind is the only factory. It looks the six children up one
 * at a time and stops at the first that is absent. Otherwise it builds the binding with the
 * toolbar wrapped by ToolbarBinding.bindCloseTitle.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the celestial card preview: a background, the card image, its title and description, the
 * detail button and the toolbar under a NestedScrollView root.
 */
public final class NestedAvatarBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final ImageView background;

  public final ShapeableImageView imgViewCelestial;

  public final ToolbarBinding toolbar;

  public final TextView textViewTitle;

  public final TextView textViewDesc;

  public final TextView txtViewDetail;

  /**
   * toolbar comes between textViewDesc and txtViewDetail; the three TextView arguments can be
   * swapped without an error.
   */
  public NestedAvatarBinding(final NestedScrollView rootView,
      final ImageView background, final ShapeableImageView imgViewCelestial,
      final TextView textViewTitle, final TextView textViewDesc,
      final ToolbarBinding toolbar, final TextView txtViewDetail) {
    this.rootView = rootView;
    this.background = background;
    this.imgViewCelestial = imgViewCelestial;
    this.textViewTitle = textViewTitle;
    this.textViewDesc = textViewDesc;
    this.toolbar = toolbar;
    this.txtViewDetail = txtViewDetail;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the next id before its lookup, so breaking out leaves id on the missing
    // view; the order background, imgViewCelestial, textViewTitle, textViewDesc, toolbar,
    // txtViewDetail decides which id is reported first.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }
      id = R.id.imgViewCelestial;
      ShapeableImageView imgViewCelestial = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCelestial == null) {
        break missingId;
      }
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }
      id = R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is handed to
      // ToolbarBinding.bindCloseTitle rather than stored as found.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.txtViewDetail;
      TextView txtViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetail == null) {
        break missingId;
      }
      // The root cast runs only after all six lookups succeed, and throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new NestedAvatarBinding((NestedScrollView) rootView, background, imgViewCelestial,
          textViewTitle, textViewDesc, ToolbarBinding.bindCloseTitle(toolbar), txtViewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
