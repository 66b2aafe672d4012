/*
 * Binds the fragment_login layout, whose root is a NestedScrollView. bind resolves nine child
 * views in a fixed order, from btn_facebook and btn_google through a checkbox, a Guideline, an
 * image and four text views. It constructs the binding only after all are present, and the first
 * absent id ends the sequence in a NullPointerException naming it. inflate produces the detached
 * tree, optionally adds it to the parent, and delegates to bind.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnFacebook;

  @NonNull
  public final TextView btnGoogle;

  /**
   * The view with this id must be a MaterialCheckBox or a subclass; otherwise the typed assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * A ConstraintLayout Guideline is itself a View, so it is found and held like the others even
   * though it only positions its siblings.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtViewCheck;

  @NonNull
  public final TextView txtViewGuestLogin;

  @NonNull
  public final TextView txtViewHaveAccount;

  @NonNull
  public final TextView txtViewMailRegister;

  private FragmentLoginBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnFacebook,
      @NonNull TextView btnGoogle, @NonNull MaterialCheckBox checkBox, @NonNull Guideline guideline7,
      @NonNull ImageView imageView, @NonNull TextView txtViewCheck,
      @NonNull TextView txtViewGuestLogin, @NonNull TextView txtViewHaveAccount,
      @NonNull TextView txtViewMailRegister) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.checkBox = checkBox;
    this.guideline7 = guideline7;
    this.imageView = imageView;
    this.txtViewCheck = txtViewCheck;
    this.txtViewGuestLogin = txtViewGuestLogin;
    this.txtViewHaveAccount = txtViewHaveAccount;
    this.txtViewMailRegister = txtViewMailRegister;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root keeps only the layout's own params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because plain R in this file refers to com.ellano.app.R.
    View root = inflater.inflate(com.ellano.app.R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so after a break it names the failed lookup. With
    // btn_facebook and btn_google found but checkBox missing, the message names checkBox and no
    // later view is searched.
    missingId: {
      id = com.ellano.app.R.id.btn_facebook;
      TextView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = com.ellano.app.R.id.btn_google;
      TextView btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = com.ellano.app.R.id.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = com.ellano.app.R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      // Unlike the neighbouring lookups, this one uses the imported com.ellano.app.R, so the image
      // view in the layout must carry that class's imageView id.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.ellano.app.R.id.txtView_check;
      TextView txtViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCheck == null) {
        break missingId;
      }

      id = com.ellano.app.R.id.txtView_guestLogin;
      TextView txtViewGuestLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGuestLogin == null) {
        break missingId;
      }

      id = com.ellano.app.R.id.txtView_haveAccount;
      TextView txtViewHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewHaveAccount == null) {
        break missingId;
      }

      id = com.ellano.app.R.id.txtView_mailRegister;
      TextView txtViewMailRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMailRegister == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups, so a root that is not a
      // NestedScrollView surfaces as a ClassCastException at this point.
      return new FragmentLoginBinding((NestedScrollView) rootView, btnFacebook, btnGoogle, checkBox,
          guideline7, imageView, txtViewCheck, txtViewGuestLogin, txtViewHaveAccount,
          txtViewMailRegister);
    }
    // Only reached after a break; getResourceName gives the package:type/name string used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
