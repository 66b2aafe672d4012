/*
 * Wraps the list_item_premium_card layout, exposing its three text views and its LinearLayout root
 * under two names. The inflate overloads create the view tree and hand its root to bind. bind
 * finds each text view by id and either constructs the binding or throws, naming the first id not
 * found.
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

public final class ListItemPremiumCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtViewList;

  @NonNull
  public final TextView txtViewPrice;

  @NonNull
  public final TextView txtViewTitle;

  private ListItemPremiumCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView txtViewList,
      @NonNull TextView txtViewPrice, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.txtViewList = txtViewList;
    this.txtViewPrice = txtViewPrice;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPremiumCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPremiumCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_premium_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPremiumCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is done for linearLayout; the root itself is cast, so a root that is not a
      // LinearLayout throws ClassCastException here, before any text view is checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // The lookups run in the order txtViewList, txtViewPrice, txtViewTitle, and the first null
      // one decides the id in the error.
      id = R.id.txtViewList;
      TextView txtViewList = ViewBindings.findChildViewById(rootView, id);
      if (txtViewList == null) {
        break missingId;
      }

      id = R.id.txtViewPrice;
      TextView txtViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPrice == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it already passed the cast above, so
      // this cannot fail here.
      return new ListItemPremiumCardBinding((LinearLayout) rootView, linearLayout, txtViewList,
          txtViewPrice, txtViewTitle);
    }
    // Only reachable through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
