/*
 * Wraps the viewholder_home_card layout, whose root is a CardView, in a typed holder. inflate
 * builds the tree, optionally attaches it, and passes the root to bind, which fetches five
 * children in a fixed order and stores them in final fields. The root fills both the private
 * rootView and the public cardView field, so getRoot() and cardView are the same object. A missing
 * child makes bind throw instead of returning a partial binding.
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

public final class ViewholderHomeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgViewBg;

  @NonNull
  public final ImageView imgViewShare;

  @NonNull
  public final TextView txtViewExplore;

  @NonNull
  public final TextView txtViewTitle;

  @NonNull
  public final TextView txtViewTotalDesc;

  private ViewholderHomeCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgViewBg, @NonNull ImageView imgViewShare,
      @NonNull TextView txtViewExplore, @NonNull TextView txtViewTitle,
      @NonNull TextView txtViewTotalDesc) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewBg = imgViewBg;
    this.imgViewShare = imgViewShare;
    this.txtViewExplore = txtViewExplore;
    this.txtViewTitle = txtViewTitle;
    this.txtViewTotalDesc = txtViewTotalDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against a container and
    // nothing is attached; callers that need correct layout params use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHomeCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root itself is the card, so no lookup is made for it; if the layout root were not a
      // CardView, this cast throws ClassCastException before any child is checked.
      CardView cardView = (CardView) rootView;

      // Checks stop at the first absent view and id keeps that view's id, so if both imgViewShare
      // and txtViewTitle were missing, only imgViewShare would be reported.
      id = R.id.imgViewBg;
      ImageView imgViewBg = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBg == null) {
        break missingId;
      }

      id = R.id.imgViewShare;
      ImageView imgViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imgViewShare == null) {
        break missingId;
      }

      id = R.id.txtViewExplore;
      TextView txtViewExplore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewExplore == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      id = R.id.txtViewTotalDesc;
      TextView txtViewTotalDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalDesc == null) {
        break missingId;
      }

      return new ViewholderHomeCardBinding((CardView) rootView, cardView, imgViewBg, imgViewShare,
          txtViewExplore, txtViewTitle, txtViewTotalDesc);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
