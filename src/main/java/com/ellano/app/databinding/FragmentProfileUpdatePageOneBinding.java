/*
 * Binds the inflated fragment_profile_update_page_one layout, whose root is a NestedScrollView, to
 * ten typed fields. The inflate methods build the view tree and hand its root to bind. bind looks
 * up each required child by id in a fixed order and wraps the four included sub-layouts in their
 * own bindings. It then either returns a complete binding or throws, naming the first id it could
 * not find.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class FragmentProfileUpdatePageOneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to NestedScrollView, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * dateBirth, profileName, profilePhone and profileSurname are bindings of included layouts. The
   * other fields are the plain views found by id.
   */
  @NonNull
  public final IncludeProfileTextItemBinding dateBirth;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final IncludeProfileEdittextItemBinding profileName;

  @NonNull
  public final IncludeProfilePhoneItemBinding profilePhone;

  @NonNull
  public final IncludeProfileEdittextItemBinding profileSurname;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * Called only from bind, after it has confirmed that all ten children exist.
   */
  private FragmentProfileUpdatePageOneBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnSave, @NonNull IncludeProfileTextItemBinding dateBirth,
      @NonNull ImageView imageView14, @NonNull ImageView imageViewClose,
      @NonNull LinearLayout linearLayout4, @NonNull IncludeProfileEdittextItemBinding profileName,
      @NonNull IncludeProfilePhoneItemBinding profilePhone,
      @NonNull IncludeProfileEdittextItemBinding profileSurname, @NonNull TextView textView10,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dateBirth = dateBirth;
    this.imageView14 = imageView14;
    this.imageViewClose = imageViewClose;
    this.linearLayout4 = linearLayout4;
    this.profileName = profileName;
    this.profilePhone = profilePhone;
    this.profileSurname = profileSurname;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileUpdatePageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileUpdatePageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. parent only supplies
    // layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_profile_update_page_one, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileUpdatePageOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: btn_save and date_birth are present but imageView14 is absent. The break leaves id
    // at R.id.imageView14, and the exception names it.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.date_birth;
      View dateBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateBirth == null) {
        break missingId;
      }
      // The found include root goes to the sub-layout's binding class, and the binding it returns,
      // not the raw view, is kept for the constructor.
      IncludeProfileTextItemBinding binding_dateBirth = IncludeProfileTextItemBinding.bind(dateBirth);

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.profile_name;
      View profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }
      IncludeProfileEdittextItemBinding binding_profileName = IncludeProfileEdittextItemBinding.bind(profileName);

      id = R.id.profile_phone;
      View profilePhone = ViewBindings.findChildViewById(rootView, id);
      if (profilePhone == null) {
        break missingId;
      }
      IncludeProfilePhoneItemBinding binding_profilePhone = IncludeProfilePhoneItemBinding.bind(profilePhone);

      id = R.id.profile_surname;
      View profileSurname = ViewBindings.findChildViewById(rootView, id);
      if (profileSurname == null) {
        break missingId;
      }
      IncludeProfileEdittextItemBinding binding_profileSurname = IncludeProfileEdittextItemBinding.bind(profileSurname);

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root of any type other than NestedScrollView
      // fails the cast with ClassCastException.
      return new FragmentProfileUpdatePageOneBinding((NestedScrollView) rootView, btnSave,
          binding_dateBirth, imageView14, imageViewClose, linearLayout4, binding_profileName,
          binding_profilePhone, binding_profileSurname, textView10, textView9);
    }
    // Reached only after a break. Converts the numeric id left in id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
