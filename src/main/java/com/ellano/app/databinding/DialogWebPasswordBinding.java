/*
 * Binds the dialog_web_password layout: a CardView root with a password EditText, a show-password
 * ImageView and three TextViews. The steps match the social password binding except that there is
 * no textView17, so only five children are looked up. bind checks them in a fixed order and stops
 * at the first missing ID, and the root card doubles as the cardLanguage field.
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

public final class DialogWebPasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This refers to the same object as rootView; bind takes it from the root and does not look it
   * up.
   */
  @NonNull
  public final CardView cardLanguage;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final ImageView imageViewShowPassword;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView txtViewButton;

  private DialogWebPasswordBinding(@NonNull CardView rootView, @NonNull CardView cardLanguage,
      @NonNull EditText editTextPassword, @NonNull ImageView imageViewShowPassword,
      @NonNull TextView textViewInfo, @NonNull TextView textViewTitle,
      @NonNull TextView txtViewButton) {
    this.rootView = rootView;
    this.cardLanguage = cardLanguage;
    this.editTextPassword = editTextPassword;
    this.imageViewShowPassword = imageViewShowPassword;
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
  public static DialogWebPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the card itself, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.dialog_web_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other type throws a ClassCastException here, before any of the five ID
      // checks run.
      CardView cardLanguage = (CardView) rootView;

      // Each lookup first stores its ID so that the error path can name it. The first missing view
      // in this order is the one reported, even if later ones are missing too.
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

      // The same root object fills both the rootView and the cardLanguage parameters.
      return new DialogWebPasswordBinding((CardView) rootView, cardLanguage, editTextPassword,
          imageViewShowPassword, textViewInfo, textViewTitle, txtViewButton);
    }
    // Turns the failing ID into a readable name such as com.ellano.app:id/textViewTitle for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
