/*
 * Binds include_selvitec_content, a CardView holding a title TextView and a content TextView.
 * inflate creates the tree and delegates to bind. bind takes the root as it is and requires both
 * text views to be present before it returns a binding.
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
 * Binds include_selvitec_content. The root CardView is exposed a second time as cardViewBC.
 */
public final class IncludeSelvitecContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewBC;

  @NonNull
  public final TextView txtViewContent;

  @NonNull
  public final TextView txtViewTitle;

  private IncludeSelvitecContentBinding(@NonNull CardView rootView, @NonNull CardView cardViewBC,
      @NonNull TextView txtViewContent, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.cardViewBC = cardViewBC;
    this.txtViewContent = txtViewContent;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelvitecContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelvitecContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The addView below does that when asked, and needs a
    // non-null parent to do it.
    View root = inflater.inflate(R.layout.include_selvitec_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelvitecContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than looked up, since findChildViewById does not match the root view. A
      // non-CardView root throws ClassCastException here, before any id is checked, so no
      // missing-id message is produced.
      CardView cardViewBC = (CardView) rootView;

      // txtViewContent is checked before txtViewTitle; with both absent, the error names
      // txtViewContent.
      id = R.id.txtViewContent;
      TextView txtViewContent = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContent == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and as cardViewBC, so both fields refer to one view.
      return new IncludeSelvitecContentBinding((CardView) rootView, cardViewBC, txtViewContent,
          txtViewTitle);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
