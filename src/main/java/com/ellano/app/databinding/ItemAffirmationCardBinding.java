/*
 * Wraps the item_affirmation_card layout in typed fields: a CardView root with two ImageViews, a
 * RelativeLayout and a TextView found beneath it. inflate produces the tree and defers to bind.
 * bind either returns a complete binding or throws a NullPointerException naming the first id it
 * could not find, so a caller never gets a half-filled binding.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class ItemAffirmationCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView imgViewSocial;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView txtView;

  private ItemAffirmationCardBinding(@NonNull CardView rootView, @NonNull ImageView imgView,
      @NonNull ImageView imgViewSocial, @NonNull RelativeLayout shareLayout,
      @NonNull TextView txtView) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.imgViewSocial = imgViewSocial;
    this.shareLayout = shareLayout;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffirmationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffirmationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching; the explicit addView below attaches only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_affirmation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffirmationCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Order matters only for the message: imgView, imgViewSocial, shareLayout, then txtView, with
    // the first null one reported.
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.imgViewSocial;
      ImageView imgViewSocial = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSocial == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Every field is set from a non-null lookup; the root cast throws ClassCastException if the
      // layout root is not a CardView.
      return new ItemAffirmationCardBinding((CardView) rootView, imgView, imgViewSocial,
          shareLayout, txtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
