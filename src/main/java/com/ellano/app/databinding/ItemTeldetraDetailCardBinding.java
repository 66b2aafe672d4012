/*
 * Wraps the item_teldetra_detail_card layout: bind casts the LinearLayout root once for cardView,
 * then finds a CircleImageView and five TextViews by id beneath it. inflate builds the tree and
 * passes it to bind, so both routes share one check order and one error path, a
 * NullPointerException naming the first absent id. The constructor is private, so a binding comes
 * only from bind and always has every field filled.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for item_teldetra_detail_card. cardView is the root LinearLayout itself rather than a
 * child, so it and getRoot() hold the same object.
 */
public final class ItemTeldetraDetailCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final CircleImageView imgViewTeldetra;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final TextView txtViewName;

  @NonNull
  public final TextView txtViewSelectRalterex;

  private ItemTeldetraDetailCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull CircleImageView imgViewTeldetra,
      @NonNull TextView price, @NonNull TextView textViewDesc, @NonNull TextView textViewDetail,
      @NonNull TextView txtViewName, @NonNull TextView txtViewSelectRalterex) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewTeldetra = imgViewTeldetra;
    this.price = price;
    this.textViewDesc = textViewDesc;
    this.textViewDetail = textViewDetail;
    this.txtViewName = txtViewName;
    this.txtViewSelectRalterex = txtViewSelectRalterex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeldetraDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeldetraDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_teldetra_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeldetraDetailCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before the id checks begin and the missing-id message is never built.
      LinearLayout cardView = (LinearLayout) rootView;

      // The image is checked first: if both it and price are absent, the message names
      // imgViewTeldetra.
      id = R.id.imgViewTeldetra;
      CircleImageView imgViewTeldetra = ViewBindings.findChildViewById(rootView, id);
      if (imgViewTeldetra == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewDetail;
      TextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.txtViewName;
      TextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      // Last lookup; only when this succeeds are all six child views known to be non-null.
      id = R.id.txtViewSelectRalterex;
      TextView txtViewSelectRalterex = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSelectRalterex == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and cardView.
      return new ItemTeldetraDetailCardBinding((LinearLayout) rootView, cardView,
          imgViewTeldetra, price, textViewDesc, textViewDetail, txtViewName,
          txtViewSelectRalterex);
    }
    // id is the value set just before the failing lookup, so it always matches the view reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
