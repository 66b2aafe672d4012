/*
 * Binds the include_round_image_card layout, whose root is a CardView, to one image view and two
 * text views. inflate creates the tree, and bind finds the three descendants by ID in a fixed
 * order. It throws a NullPointerException with the resource name of the first one it cannot find,
 * and builds the binding only when all three are present.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class IncludeRoundImageCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtViewDesc;

  @NonNull
  public final TextView txtViewTitle;

  private IncludeRoundImageCardBinding(@NonNull CardView rootView, @NonNull ImageView imgView,
      @NonNull TextView txtViewDesc, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.txtViewDesc = txtViewDesc;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRoundImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRoundImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the inflater itself never attaches, so the view
    // is added once.
    View root = inflater.inflate(R.layout.include_round_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRoundImageCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The order is image, description, title: if the image is present but the description is not,
    // id ends at R.id.txtViewDesc and that name is reported.
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.txtViewDesc;
      TextView txtViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDesc == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a missing child is reported before a wrong root
      // type raises ClassCastException.
      return new IncludeRoundImageCardBinding((CardView) rootView, imgView, txtViewDesc,
          txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
