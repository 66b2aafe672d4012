/*
 * Wraps the include_profile_card_social layout, a LinearLayout root with two TextView children,
 * txtViewNumber and txtViewTitle. It is bound either on its own through inflate, which ends in
 * bind, or through bind on a view found inside a larger layout, as IncludeProfileAboutCardBinding
 * does three times. bind finds both children and fails if either is missing.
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

public final class IncludeProfileCardSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtViewNumber;

  @NonNull
  public final TextView txtViewTitle;

  private IncludeProfileCardSocialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtViewNumber, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.txtViewNumber = txtViewNumber;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileCardSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView below does so only when attachToParent is true, which
   * then needs a non-null parent.
   */
  @NonNull
  public static IncludeProfileCardSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_profile_card_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileCardSocialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // txtViewNumber is checked first, so if both children are missing the message names
    // txtViewNumber.
    missingId: {
      id = R.id.txtViewNumber;
      TextView txtViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNumber == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new IncludeProfileCardSocialBinding((LinearLayout) rootView, txtViewNumber,
          txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
