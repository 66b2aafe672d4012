package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/** A view binding for {@code item_options.xml} layouts. */
public final class ItemOptionsBinding implements ViewBinding {
  /** The root view of the inflated layout. */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imgArrow;

  @NonNull public final TextView txtView;

  @NonNull public final TextView txtViewRight;

  /**
   * Typed as plain View, so any view class carrying the id is accepted.
   */
  @NonNull public final View view;

  private ItemOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView txtView, @NonNull TextView txtViewRight, @NonNull View view) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.txtView = txtView;
    this.txtViewRight = txtViewRight;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first missing view breaks to the error path, which names its id.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.txtViewRight;
      TextView txtViewRight = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRight == null) {
        break missingId;
      }

      // This id comes from com.ellano.app.R, not the app's R. The layout's view must carry that same
      // integer id for the lookup to find it.
      id = com.ellano.app.R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new ItemOptionsBinding((LinearLayout) rootView, imgArrow, txtView, txtViewRight, view);
    }
    // id is the id of the failed lookup, reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
