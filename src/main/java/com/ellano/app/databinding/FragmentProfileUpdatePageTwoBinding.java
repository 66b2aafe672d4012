/*
 * Binds the inflated fragment_profile_update_page_two layout, rooted in a NestedScrollView, to
 * thirteen typed fields, including a Material checkbox and six included text-item sub-layouts.
 * Each inflate method builds the view tree and passes its root to bind. bind finds every required
 * child by id in a fixed order and wraps each include in its own binding. It constructs the
 * instance only when nothing is missing, and otherwise throws with the name of the first absent
 * id.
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
import com.google.android.material.checkbox.MaterialCheckBox;

public final class FragmentProfileUpdatePageTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts to NestedScrollView, the layout's top element must be
   * that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * The element under the checkBox id must be a MaterialCheckBox or a subclass. Otherwise the
   * generic lookup in bind fails its cast with ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * All six include fields share IncludeProfileTextItemBinding, so each is the same sub-layout
   * placed under a different include id.
   */
  @NonNull
  public final IncludeProfileTextItemBinding cityItem;

  @NonNull
  public final IncludeProfileTextItemBinding countryItem;

  @NonNull
  public final IncludeProfileTextItemBinding dateTime;

  @NonNull
  public final IncludeProfileTextItemBinding genderItem;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final IncludeProfileTextItemBinding jobItem;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final IncludeProfileTextItemBinding releationshipItem;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * Only bind calls this, once all thirteen lookups have returned non-null.
   */
  private FragmentProfileUpdatePageTwoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnSave, @NonNull MaterialCheckBox checkBox,
      @NonNull IncludeProfileTextItemBinding cityItem,
      @NonNull IncludeProfileTextItemBinding countryItem,
      @NonNull IncludeProfileTextItemBinding dateTime,
      @NonNull IncludeProfileTextItemBinding genderItem, @NonNull ImageView imageView14,
      @NonNull ImageView imageViewClose, @NonNull IncludeProfileTextItemBinding jobItem,
      @NonNull LinearLayout linearLayout4,
      @NonNull IncludeProfileTextItemBinding releationshipItem, @NonNull TextView textView10,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.checkBox = checkBox;
    this.cityItem = cityItem;
    this.countryItem = countryItem;
    this.dateTime = dateTime;
    this.genderItem = genderItem;
    this.imageView14 = imageView14;
    this.imageViewClose = imageViewClose;
    this.jobItem = jobItem;
    this.linearLayout4 = linearLayout4;
    this.releationshipItem = releationshipItem;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileUpdatePageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileUpdatePageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root while parent still
    // shapes its layout params. The optional addView follows.
    View root = inflater.inflate(R.layout.fragment_profile_update_page_two, parent, false);
    // attachToParent true with a null parent would fail at addView, so the two must be passed
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileUpdatePageTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: btn_save, checkBox and city_item are found, but country_item is not. The break
    // exits with id equal to R.id.country_item, and the lines after the block report that name.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.city_item;
      View cityItem = ViewBindings.findChildViewById(rootView, id);
      if (cityItem == null) {
        break missingId;
      }
      // The include root goes to its binding class, and that binding is stored in place of the raw
      // view.
      IncludeProfileTextItemBinding binding_cityItem = IncludeProfileTextItemBinding.bind(cityItem);

      id = R.id.country_item;
      View countryItem = ViewBindings.findChildViewById(rootView, id);
      if (countryItem == null) {
        break missingId;
      }
      IncludeProfileTextItemBinding binding_countryItem = IncludeProfileTextItemBinding.bind(countryItem);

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

      id = R.id.job_item;
      View jobItem = ViewBindings.findChildViewById(rootView, id);
      if (jobItem == null) {
        break missingId;
      }
      IncludeProfileTextItemBinding binding_jobItem = IncludeProfileTextItemBinding.bind(jobItem);

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.releationship_item;
      View releationshipItem = ViewBindings.findChildViewById(rootView, id);
      if (releationshipItem == null) {
        break missingId;
      }
      IncludeProfileTextItemBinding binding_releationshipItem = IncludeProfileTextItemBinding.bind(releationshipItem);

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

      // Reached only when no lookup broke out. A root that is not a NestedScrollView makes the
      // cast throw ClassCastException.
      return new FragmentProfileUpdatePageTwoBinding((NestedScrollView) rootView, btnSave, checkBox,
          binding_cityItem, binding_countryItem, binding_dateTime, binding_genderItem, imageView14,
          imageViewClose, binding_jobItem, linearLayout4, binding_releationshipItem, textView10,
          textView9);
    }
    // Runs only after a break. Turns id into its full package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
