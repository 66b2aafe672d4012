/*
 * Binds the include_orange_card layout. inflate builds the tree, and bind checks for the two
 * required text descendants, then stores them with the root card, which is also exposed as
 * cardViewBc. If either text view is absent, bind throws a NullPointerException naming that
 * resource, so a returned binding has all its fields set.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;
import com.google.android.material.card.MaterialCardView;

public final class IncludeOrangeCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewBc;

  @NonNull
  public final TextView txtViewDesc;

  @NonNull
  public final TextView txtViewTitle;

  private IncludeOrangeCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewBc, @NonNull TextView txtViewDesc,
      @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.cardViewBc = cardViewBc;
    this.txtViewDesc = txtViewDesc;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrangeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes layout params from it; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_orange_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrangeCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    MaterialCardView cardViewBc = (MaterialCardView) rootView;

    int id;
    // The description is checked before the title, so when both are missing the message names
    // txtViewDesc; id keeps the last ID tried when a lookup breaks out.
    missingId: {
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

      return new IncludeOrangeCardBinding((MaterialCardView) rootView, cardViewBc, txtViewDesc,
          txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
