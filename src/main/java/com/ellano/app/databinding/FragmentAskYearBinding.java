/*
 * Gives callers typed references to the views of R.layout.fragment_ask_year, so they need no
 * lookups of their own. Either inflate overload creates the layout and hands its root to bind.
 * bind checks nine ids in a fixed order, wraps eight of the found views in their own binding types
 * and keeps view as a plain View. It builds the object only after every lookup succeeds, and the
 * instance holds no state besides these final references.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;
import app.ui.binding2.ArrowItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once, in a private constructor that only bind calls, so the
 * references never change after binding.
 */
public final class FragmentAskYearBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns, typed as NestedScrollView because bind casts the root
   * view to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeTeldetraButtonBinding includeTeldetra;

  @NonNull
  public final ArrowItemBinding includeCity;

  @NonNull
  public final ArrowItemBinding includeCityLastBirthday;

  @NonNull
  public final ArrowItemBinding includeCountry;

  @NonNull
  public final ArrowItemBinding includeCountryLastBirthday;

  @NonNull
  public final ArrowItemBinding includeSubject;

  @NonNull
  public final IncludeBottomSheetSelectBinding selectButton;

  @NonNull
  public final IncludeNewCloseToolbarInfoBinding toolbar;

  /**
   * Kept as a plain View with no wrapper; bind only checks that a child with the id view exists.
   */
  @NonNull
  public final View view;

  /**
   * Five parameters share the type ArrowItemBinding, so swapping two of them here or in the
   * call from bind still compiles but wires the wrong row to the wrong field.
   */
  private FragmentAskYearBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeTeldetraButtonBinding includeTeldetra,
      @NonNull ArrowItemBinding includeCity,
      @NonNull ArrowItemBinding includeCityLastBirthday,
      @NonNull ArrowItemBinding includeCountry,
      @NonNull ArrowItemBinding includeCountryLastBirthday,
      @NonNull ArrowItemBinding includeSubject,
      @NonNull IncludeBottomSheetSelectBinding selectButton,
      @NonNull IncludeNewCloseToolbarInfoBinding toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.includeTeldetra = includeTeldetra;
    this.includeCity = includeCity;
    this.includeCityLastBirthday = includeCityLastBirthday;
    this.includeCountry = includeCountry;
    this.includeCountryLastBirthday = includeCountryLastBirthday;
    this.includeSubject = includeSubject;
    this.selectButton = selectButton;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, inflation has no container, so the root's own layout_
   * attributes do not become layout params.
   */
  @NonNull
  public static FragmentAskYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than parent,
    // and bind needs that root; attaching is then done by hand. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_ask_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskYearBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and lands on the throw, with id
    // still holding the id that failed, so the view reported is the first missing one in lookup
    // order.
    missingId: {
      id = R.id.include_teldetra;
      View includeTeldetra = ViewBindings.findChildViewById(rootView, id);
      if (includeTeldetra == null) {
        break missingId;
      }
      // Binding the include at once means a view missing inside it fails in this call, before any
      // later id is checked.
      IncludeTeldetraButtonBinding binding_includeTeldetra = IncludeTeldetraButtonBinding.bind(includeTeldetra);

      id = R.id.include_city;
      View includeCity = ViewBindings.findChildViewById(rootView, id);
      if (includeCity == null) {
        break missingId;
      }
      // The five arrow items all use ArrowItemBinding, so only the id looked up just above tells
      // one item from another.
      ArrowItemBinding binding_includeCity = ArrowItemBinding.bindArrowItem(includeCity);

      id = R.id.include_city_last_birthday;
      View includeCityLastBirthday = ViewBindings.findChildViewById(rootView, id);
      if (includeCityLastBirthday == null) {
        break missingId;
      }
      ArrowItemBinding binding_includeCityLastBirthday = ArrowItemBinding.bindArrowItem(includeCityLastBirthday);

      id = R.id.include_country;
      View includeCountry = ViewBindings.findChildViewById(rootView, id);
      if (includeCountry == null) {
        break missingId;
      }
      ArrowItemBinding binding_includeCountry = ArrowItemBinding.bindArrowItem(includeCountry);

      id = R.id.include_country_last_birthday;
      View includeCountryLastBirthday = ViewBindings.findChildViewById(rootView, id);
      if (includeCountryLastBirthday == null) {
        break missingId;
      }
      ArrowItemBinding binding_includeCountryLastBirthday = ArrowItemBinding.bindArrowItem(includeCountryLastBirthday);

      id = R.id.include_subject;
      View includeSubject = ViewBindings.findChildViewById(rootView, id);
      if (includeSubject == null) {
        break missingId;
      }
      ArrowItemBinding binding_includeSubject = ArrowItemBinding.bindArrowItem(includeSubject);

      id = R.id.select_button;
      View selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }
      IncludeBottomSheetSelectBinding binding_selectButton = IncludeBottomSheetSelectBinding.bind(selectButton);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeNewCloseToolbarInfoBinding binding_toolbar = IncludeNewCloseToolbarInfoBinding.bind(toolbar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new FragmentAskYearBinding((NestedScrollView) rootView, binding_includeTeldetra,
          binding_includeCity, binding_includeCityLastBirthday, binding_includeCountry,
          binding_includeCountryLastBirthday, binding_includeSubject, binding_selectButton,
          binding_toolbar, view);
    }
    // Example: if include_city is absent, id is R.id.include_city here and the message ends with
    // its full resource name, of the form package:id/include_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
