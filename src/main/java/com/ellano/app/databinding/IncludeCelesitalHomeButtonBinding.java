/*
 * Gives typed access to the include_celesital_home_button layout: a LinearLayout root that holds
 * four TextViews, kept in final fields. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child and builds the object only when all four are found. Callers that
 * already hold an inflated view can call bind directly. After construction nothing changes, so the
 * fields always point at the views of this one tree.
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

public final class IncludeCelesitalHomeButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView previousCard;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView txtViewDetail;

  @NonNull
  public final TextView txtViewInfoCart;

  private IncludeCelesitalHomeButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView previousCard, @NonNull TextView textView26,
      @NonNull TextView txtViewDetail, @NonNull TextView txtViewInfoCart) {
    this.rootView = rootView;
    this.previousCard = previousCard;
    this.textView26 = textView26;
    this.txtViewDetail = txtViewDetail;
    this.txtViewInfoCart = txtViewInfoCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCelesitalHomeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_* attributes have no container to
    // resolve against; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCelesitalHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params. The addView below
    // does the attaching, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.include_celesital_home_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCelesitalHomeButtonBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to one shared error path. id always
    // holds the id tried last, so the exception names the first missing view in lookup order.
    missingId: {
      id = R.id.previousCard;
      TextView previousCard = ViewBindings.findChildViewById(rootView, id);
      if (previousCard == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.txtViewDetail;
      TextView txtViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetail == null) {
        break missingId;
      }

      id = R.id.txtViewInfoCart;
      TextView txtViewInfoCart = ViewBindings.findChildViewById(rootView, id);
      if (txtViewInfoCart == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if all four
      // children were found.
      return new IncludeCelesitalHomeButtonBinding((LinearLayout) rootView, previousCard,
          textView26, txtViewDetail, txtViewInfoCart);
    }
    // getResourceName turns the int id into a readable name. For example, a missing textView26
    // gives "Missing required view with ID: com.ellano.app:id/textView26".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
