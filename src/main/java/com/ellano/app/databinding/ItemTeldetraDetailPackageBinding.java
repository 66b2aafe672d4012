/*
 * Wraps the item_teldetra_detail_package layout: three TextViews are found by id beneath a
 * CardView root. inflate builds the tree and hands it to bind, which returns a complete binding or
 * throws a NullPointerException naming the first absent id.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * Binding for item_teldetra_detail_package. cardView is the CardView root itself, the same
 * object that getRoot() returns.
 */
public final class ItemTeldetraDetailPackageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView txtViewName;

  private ItemTeldetraDetailPackageBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull TextView price, @NonNull TextView textViewDesc,
      @NonNull TextView txtViewName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.price = price;
    this.textViewDesc = textViewDesc;
    this.txtViewName = txtViewName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeldetraDetailPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree; the caller can add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeldetraDetailPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps one path through bind; a null
    // parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.item_teldetra_detail_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeldetraDetailPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // No lookup for cardView; the cast throws ClassCastException first if the root is not a
      // CardView.
      CardView cardView = (CardView) rootView;

      // Checks run price, textViewDesc, txtViewName; if price and txtViewName are both missing,
      // price is named.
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

      id = R.id.txtViewName;
      TextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      // The root appears twice in the call, as rootView and as cardView.
      return new ItemTeldetraDetailPackageBinding((CardView) rootView, cardView, price,
          textViewDesc, txtViewName);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
