/*
 * Wraps a layout rooted at a NestedScrollView in one object with a typed field for each of its
 * eighteen required child views: three text inputs, a check box, several image views and several
 * text views. Callers get an instance from inflate or bind. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up every child by id in a fixed order and
 * throws on the first one that is absent; otherwise it passes all of them to the private
 * constructor. Because only bind reaches that constructor, every field of a built instance refers
 * to a view that was found.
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

import com.google.android.material.checkbox.MaterialCheckBox;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and returned by getRoot with its concrete type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnLogin;

  /**
   * Typed as MaterialCheckBox. If the layout holds another view class under this id, the
   * assignment in bind throws ClassCastException instead of producing null.
   */
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextPassword2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final ImageView imageViewCheckMail;

  @NonNull
  public final ImageView imageViewCheckPassword;

  @NonNull
  public final ImageView imageViewCheckPassword2;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewShowPassword;

  @NonNull
  public final ImageView imageViewShowPassword2;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtViewCheck;

  private FragmentRegisterBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnLogin,
      @NonNull MaterialCheckBox checkBox, @NonNull EditText editTextEmail,
      @NonNull EditText editTextPassword, @NonNull EditText editTextPassword2,
      @NonNull AppCompatImageView imageView3, @NonNull ImageView imageViewCheckMail,
      @NonNull ImageView imageViewCheckPassword, @NonNull ImageView imageViewCheckPassword2,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewShowPassword,
      @NonNull ImageView imageViewShowPassword2, @NonNull AppCompatTextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView txtViewCheck) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.editTextPassword2 = editTextPassword2;
    this.imageView3 = imageView3;
    this.imageViewCheckMail = imageViewCheckMail;
    this.imageViewCheckPassword = imageViewCheckPassword;
    this.imageViewCheckPassword2 = imageViewCheckPassword2;
    this.imageViewClose = imageViewClose;
    this.imageViewShowPassword = imageViewShowPassword;
    this.imageViewShowPassword2 = imageViewShowPassword2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtViewCheck = txtViewCheck;
  }

  /**
   * Covariant return: callers get the NestedScrollView directly, without casting the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater creates no LayoutParams for the root, so the root's own
   * layout width and height attributes are not applied and the returned tree is detached.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. Passing the parent still
    // lets LayoutInflater build LayoutParams for the root. Adding the view by hand keeps the
    // inflated value as the layout root, whereas attaching inside inflate would return the parent.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // When attachToParent is true, parent must be non-null; with null, this call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged on a break, so after the labeled block it
    // holds the id of the first view that was not found.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks to the error path below, and
    // only a pass in which every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.btnLogin;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the id; the root itself is never matched.
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // Example: if btnLogin is found but the layout has no checkBox, id equals R.id.checkBox at
      // this break, and the exception message names that entry.
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextPassword2;
      EditText editTextPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageViewCheckMail;
      ImageView imageViewCheckMail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckMail == null) {
        break missingId;
      }

      id = R.id.imageViewCheckPassword;
      ImageView imageViewCheckPassword = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckPassword == null) {
        break missingId;
      }

      id = R.id.imageViewCheckPassword2;
      ImageView imageViewCheckPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckPassword2 == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewShowPassword;
      ImageView imageViewShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShowPassword == null) {
        break missingId;
      }

      id = R.id.imageViewShowPassword2;
      ImageView imageViewShowPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShowPassword2 == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txtViewCheck;
      TextView txtViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCheck == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a NestedScrollView,
      // even after every child was found.
      return new FragmentRegisterBinding((NestedScrollView) rootView, btnLogin, checkBox,
          editTextEmail, editTextPassword, editTextPassword2, imageView3, imageViewCheckMail,
          imageViewCheckPassword, imageViewCheckPassword2, imageViewClose, imageViewShowPassword,
          imageViewShowPassword2, textView, textView2, textView3, textView4, textView5, txtViewCheck);
    }
    // getResourceName turns the integer id into its full name of the form package:type/entry, so
    // the message identifies the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch failures from bind
    // must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
