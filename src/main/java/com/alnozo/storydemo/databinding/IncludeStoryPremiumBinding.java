/*
 * Binds the include_story_premium layout into a RelativeLayout root plus its premium button and
 * message text views. The inflate methods inflate the layout and pass the root to bind, which
 * FragmentStoryDisplayBinding.bind also calls on the included view. bind checks both children in
 * order and throws a NullPointerException naming the first missing ID.
 */
package com.alnozo.storydemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class IncludeStoryPremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView premiumButton;

  @NonNull
  public final TextView premiumMessage;

  private IncludeStoryPremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView premiumButton, @NonNull TextView premiumMessage) {
    this.rootView = rootView;
    this.premiumButton = premiumButton;
    this.premiumMessage = premiumMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStoryPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStoryPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the root is added to it only after
    // inflation.
    View root = inflater.inflate(R.layout.include_story_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStoryPremiumBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here past the return, leaving id set to the missing child's ID
    // for the message below.
    missingId: {
      id = R.id.premium_button;
      TextView premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.premium_message;
      TextView premiumMessage = ViewBindings.findChildViewById(rootView, id);
      if (premiumMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new IncludeStoryPremiumBinding((RelativeLayout) rootView, premiumButton,
          premiumMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
