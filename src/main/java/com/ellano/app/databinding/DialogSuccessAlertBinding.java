/*
 * Binds the dialog_success_alert layout, a ConstraintLayout root holding a CardView, an ImageView
 * and two TextViews. Inflate builds the tree detached, adds it to the parent only when asked, and
 * calls bind. bind finds all four children by ID in declaration order and fails on the first
 * missing one. Unlike the two password dialogs, cardLanguage here is a real child found by lookup,
 * not the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class DialogSuccessAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLanguage;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView txtViewButton;

  private DialogSuccessAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardLanguage, @NonNull ImageView imageView25, @NonNull TextView textView14,
      @NonNull TextView txtViewButton) {
    this.rootView = rootView;
    this.cardLanguage = cardLanguage;
    this.imageView25 = imageView25;
    this.textView14 = textView14;
    this.txtViewButton = txtViewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind receives the layout root; with attachToParent
    // true and a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.dialog_success_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The CardView is searched for under the root, so a layout whose root is itself this card
      // would fail this lookup.
      id = R.id.cardLanguage;
      CardView cardLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cardLanguage == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.txtViewButton;
      TextView txtViewButton = ViewBindings.findChildViewById(rootView, id);
      if (txtViewButton == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all four lookups succeed, so a missing
      // child is reported before a wrong root type would be.
      return new DialogSuccessAlertBinding((ConstraintLayout) rootView, cardLanguage, imageView25,
          textView14, txtViewButton);
    }
    // id still holds the last ID tried, which is the missing one; for example, a missing
    // textView14 produces a message ending in id/textView14.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
