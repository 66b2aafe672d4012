/*
 * Binds the dialog_social_password layout, whose root is a CardView holding an EditText, an
 * ImageView and four TextViews. Inflating never attaches through the inflater: the tree is built,
 * added to the parent only on request, then handed to bind. bind casts the root, then looks up six
 * child IDs in a fixed order and stops at the first that is missing, naming it in a
 * NullPointerException. No lookup is made for cardLanguage, since that field is the root card
 * itself.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class DialogSocialPasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind assigns it from the root and does not search
   * the children for it.
   */
  @NonNull
  public final CardView cardLanguage;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final ImageView imageViewShowPassword;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView txtViewButton;

  private DialogSocialPasswordBinding(@NonNull CardView rootView, @NonNull CardView cardLanguage,
      @NonNull EditText editTextPassword, @NonNull ImageView imageViewShowPassword,
      @NonNull TextView textView17, @NonNull TextView textViewInfo, @NonNull TextView textViewTitle,
      @NonNull TextView txtViewButton) {
    this.rootView = rootView;
    this.cardLanguage = cardLanguage;
    this.editTextPassword = editTextPassword;
    this.imageViewShowPassword = imageViewShowPassword;
    this.textView17 = textView17;
    this.textViewInfo = textViewInfo;
    this.textViewTitle = textViewTitle;
    this.txtViewButton = txtViewButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the return value as the inflated card and not the parent, so the
    // cast in bind holds.
    View root = inflater.inflate(R.layout.dialog_social_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with a
      // ClassCastException before any ID is checked.
      CardView cardLanguage = (CardView) rootView;

      // id is set before each lookup so that whichever lookup fails, the error path reports that
      // ID. Because the order is fixed, if both editTextPassword and txtViewButton are missing,
      // the message names editTextPassword.
      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.image_view_show_password;
      ImageView imageViewShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShowPassword == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.txtViewButton;
      TextView txtViewButton = ViewBindings.findChildViewById(rootView, id);
      if (txtViewButton == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardLanguage, so both fields refer
      // to the same card.
      return new DialogSocialPasswordBinding((CardView) rootView, cardLanguage, editTextPassword,
          imageViewShowPassword, textView17, textViewInfo, textViewTitle, txtViewButton);
    }
    // If image_view_show_password is missing, the message reads "Missing required view with ID:
    // com.ellano.app:id/image_view_show_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
