/*
 * Binds the fragment_mail_login layout under a NestedScrollView root. bind searches fifteen child
 * views in the order they are declared, including two EditText fields, several ImageViews, an
 * AppCompatImageView and an AppCompatTextView. Only after every one is found does it call the
 * private constructor. The first id with no matching view stops the search, and its resource name
 * goes into a NullPointerException. inflate creates the detached tree, attaches it to the parent
 * only when asked, and hands the root to bind.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and assigned once, so an instance holds exactly the views found when bind
 * ran; binding another tree needs a new call to bind.
 */
public final class FragmentMailLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnFacebook;

  @NonNull
  public final TextView btnGoogle;

  @NonNull
  public final TextView btnLogin;

  /**
   * The two input fields are typed as plain EditText, so an EditText subclass placed in the layout
   * still satisfies the assignment in bind.
   */
  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPassword;

  /**
   * Declared as AppCompatImageView, narrower than the other image fields; a plain ImageView with
   * this id would fail the typed assignment in bind with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final ImageView imageViewCheckMail;

  @NonNull
  public final ImageView imageViewCheckPassword;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewShowPassword;

  /**
   * Likewise narrower than the other text fields: only an AppCompatTextView or a subclass matches
   * this id.
   */
  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtViewForgetPassword;

  /**
   * Private; the only caller is bind, which passes views it has already checked against null.
   */
  private FragmentMailLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnFacebook, @NonNull TextView btnGoogle, @NonNull TextView btnLogin,
      @NonNull EditText editTextEmail, @NonNull EditText editTextPassword,
      @NonNull AppCompatImageView imageView3, @NonNull ImageView imageViewCheckMail,
      @NonNull ImageView imageViewCheckPassword, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewShowPassword, @NonNull AppCompatTextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView txtViewForgetPassword) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.imageView3 = imageView3;
    this.imageViewCheckMail = imageViewCheckMail;
    this.imageViewCheckPassword = imageViewCheckPassword;
    this.imageViewClose = imageViewClose;
    this.imageViewShowPassword = imageViewShowPassword;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.txtViewForgetPassword = txtViewForgetPassword;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated without container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's own root rather than the
    // parent; bind relies on that for its lookups and its root cast.
    View root = inflater.inflate(com.ellano.app.R.layout.fragment_mail_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, so after a break the throw below names exactly that view.
    // For example, if btn_facebook, btn_google and btn_login exist but editText_email does not, id
    // holds editText_email's id and the remaining eleven lookups never run.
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

      id = com.ellano.app.R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = com.ellano.app.R.id.editText_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = com.ellano.app.R.id.editText_password;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = com.ellano.app.R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = com.ellano.app.R.id.imageView_checkMail;
      ImageView imageViewCheckMail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckMail == null) {
        break missingId;
      }

      id = com.ellano.app.R.id.imageView_checkPassword;
      ImageView imageViewCheckPassword = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckPassword == null) {
        break missingId;
      }

      id = com.ellano.app.R.id.imageView_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = com.ellano.app.R.id.imageView_showPassword;
      ImageView imageViewShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShowPassword == null) {
        break missingId;
      }

      // This id comes from the imported com.ellano.app.R, while every other lookup here uses
      // com.ellano.app.R. The view must also be an AppCompatTextView.
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = com.ellano.app.R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = com.ellano.app.R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = com.ellano.app.R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = com.ellano.app.R.id.txtView_forgetPassword;
      TextView txtViewForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtViewForgetPassword == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups have passed; a root of another class
      // throws a ClassCastException here instead of the missing-id exception.
      return new FragmentMailLoginBinding((NestedScrollView) rootView, btnFacebook, btnGoogle,
          btnLogin, editTextEmail, editTextPassword, imageView3, imageViewCheckMail,
          imageViewCheckPassword, imageViewClose, imageViewShowPassword, textView, textView2,
          textView3, textView4, txtViewForgetPassword);
    }
    // getResourceName renders the id as package:type/name, so the message identifies the layout
    // entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
