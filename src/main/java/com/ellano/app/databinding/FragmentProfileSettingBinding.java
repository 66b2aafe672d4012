/*
 * Binds the inflated fragment_profile_setting layout to typed fields, so callers reach its views
 * without doing their own id lookups. Both inflate methods build the view tree and pass its root
 * to bind. bind finds each required child by id in a fixed order and wraps every included
 * sub-layout in that sub-layout's own binding. It builds an instance only once all thirteen
 * children are found; otherwise it throws, naming the resource of the first missing id. All fields
 * are final and are set once, in the private constructor.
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

public final class FragmentProfileSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to LinearLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * Fields typed as an Include...Binding or as CustomToolbarCloseBinding hold bindings of included
   * sub-layouts, not raw views. Reach the inner views through that binding.
   */
  @NonNull
  public final IncludeProfileTextItemBinding cityItem;

  @NonNull
  public final IncludeProfileTextItemBinding countryItem;

  @NonNull
  public final IncludeProfileTextItemBinding dateBirth;

  @NonNull
  public final IncludeProfileTextItemBinding dateTime;

  @NonNull
  public final IncludeProfileTextItemBinding genderItem;

  @NonNull
  public final IncludeProfileTextItemBinding jobItem;

  /**
   * profileName and profileSurname share one binding type, so they wrap the same included layout
   * and differ only by the include id they were found under.
   */
  @NonNull
  public final IncludeProfileEdittextItemBinding profileName;

  @NonNull
  public final IncludeProfilePhoneItemBinding profilePhone;

  @NonNull
  public final IncludeProfileEdittextItemBinding profileSurname;

  @NonNull
  public final IncludeProfileTextItemBinding releationshipItem;

  @NonNull
  public final CustomToolbarCloseBinding toolbar;

  @NonNull
  public final TextView txtViewTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentProfileSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull IncludeProfileTextItemBinding cityItem,
      @NonNull IncludeProfileTextItemBinding countryItem,
      @NonNull IncludeProfileTextItemBinding dateBirth,
      @NonNull IncludeProfileTextItemBinding dateTime,
      @NonNull IncludeProfileTextItemBinding genderItem, @NonNull IncludeProfileTextItemBinding jobItem,
      @NonNull IncludeProfileEdittextItemBinding profileName,
      @NonNull IncludeProfilePhoneItemBinding profilePhone,
      @NonNull IncludeProfileEdittextItemBinding profileSurname,
      @NonNull IncludeProfileTextItemBinding releationshipItem, @NonNull CustomToolbarCloseBinding toolbar,
      @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cityItem = cityItem;
    this.countryItem = countryItem;
    this.dateBirth = dateBirth;
    this.dateTime = dateTime;
    this.genderItem = genderItem;
    this.jobItem = jobItem;
    this.profileName = profileName;
    this.profilePhone = profilePhone;
    this.profileSurname = profileSurname;
    this.releationshipItem = releationshipItem;
    this.toolbar = toolbar;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container. Use the
   * three-argument form when the view will go into a known parent.
   */
  @NonNull
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater therefore returns this layout's own root
    // rather than the parent, while still using parent to build layout params. Attaching, when
    // asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_profile_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view holding this layout that was inflated elsewhere. The lookups follow field
   * order, so the id reported is the first missing one in that order.
   */
  @NonNull
  public static FragmentProfileSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: btn_save is found but city_item is not. The break leaves id at R.id.city_item, and
    // the code after the block puts that id's name in the exception.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.city_item;
      View cityItem = ViewBindings.findChildViewById(rootView, id);
      if (cityItem == null) {
        break missingId;
      }
      // The include's root view is handed to the sub-layout's binding class. The resulting
      // binding, not the raw view, is what gets stored.
      IncludeProfileTextItemBinding binding_cityItem = IncludeProfileTextItemBinding.bind(cityItem);

      id = R.id.country_item;
      View countryItem = ViewBindings.findChildViewById(rootView, id);
      if (countryItem == null) {
        break missingId;
      }
      IncludeProfileTextItemBinding binding_countryItem = IncludeProfileTextItemBinding.bind(countryItem);

      id = R.id.date_birth;
      View dateBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateBirth == null) {
        break missingId;
      }
      IncludeProfileTextItemBinding binding_dateBirth = IncludeProfileTextItemBinding.bind(dateBirth);

      id = R.id.date_time;
      View dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }
      IncludeProfileTextItemBinding binding_dateTime = IncludeProfileTextItemBinding.bind(dateTime);

      id = R.id.gender_item;
      View genderItem = ViewBindings.findChildViewById(rootView, id);
      if (genderItem == null) {
        break missingId;
      }
      IncludeProfileTextItemBinding binding_genderItem = IncludeProfileTextItemBinding.bind(genderItem);

      id = R.id.job_item;
      View jobItem = ViewBindings.findChildViewById(rootView, id);
      if (jobItem == null) {
        break missingId;
      }
      IncludeProfileTextItemBinding binding_jobItem = IncludeProfileTextItemBinding.bind(jobItem);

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

      id = R.id.releationship_item;
      View releationshipItem = ViewBindings.findChildViewById(rootView, id);
      if (releationshipItem == null) {
        break missingId;
      }
      IncludeProfileTextItemBinding binding_releationshipItem = IncludeProfileTextItemBinding.bind(releationshipItem);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarCloseBinding binding_toolbar = CustomToolbarCloseBinding.bind(toolbar);

      id = R.id.txt_view_title;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. If the given root is not a LinearLayout, the cast
      // throws ClassCastException.
      return new FragmentProfileSettingBinding((LinearLayout) rootView, btnSave, binding_cityItem,
          binding_countryItem, binding_dateBirth, binding_dateTime, binding_genderItem, binding_jobItem,
          binding_profileName, binding_profilePhone, binding_profileSurname, binding_releationshipItem,
          binding_toolbar, txtViewTitle);
    }
    // Runs only after a break, with id holding the lookup that failed. getResourceName gives the
    // full package:type/entry name, so the message identifies the view unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
