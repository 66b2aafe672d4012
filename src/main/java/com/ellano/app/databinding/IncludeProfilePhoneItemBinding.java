/*
 * Wraps the include_profile_phone_item layout: a ConstraintLayout root holding an EditText, an
 * ImageView, two TextViews, phoneCode and txtTitle, and a plain View, view2. The inflate overloads
 * load the layout and finish in bind, which finds all five children by ID and throws if any is
 * absent. Its child IDs editText, imgView and txtTitle match those in
 * IncludeProfileEdittextItemBinding, but each class searches only inside its own root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class IncludeProfilePhoneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView phoneCode;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, so any kind of view with this ID passes the lookup.
   */
  @NonNull
  public final View view2;

  private IncludeProfilePhoneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull ImageView imgView, @NonNull TextView phoneCode,
      @NonNull TextView txtTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.editText = editText;
    this.imgView = imgView;
    this.phoneCode = phoneCode;
    this.txtTitle = txtTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfilePhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfilePhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_profile_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfilePhoneItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id follows each lookup, so the exception names the first missing child in the order
    // editText, imgView, phoneCode, txtTitle, view2; with only view2 missing, the other four
    // lookups succeed and the message names view2.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.phoneCode;
      TextView phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new IncludeProfilePhoneItemBinding((ConstraintLayout) rootView, editText, imgView,
          phoneCode, txtTitle, view2);
    }
    // getResourceName turns the stored ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
