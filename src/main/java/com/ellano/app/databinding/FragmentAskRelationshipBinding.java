/*
 * Gives typed access to the fragment_ask_relationship layout, whose root is a NestedScrollView.
 * Inflating goes through bind, which finds ten children in a fixed order. The MaterialCheckBox,
 * the Space and the plain View are stored as found, and the seven include roots are each converted
 * into their own binding right after lookup. The finished object holds only those references, so
 * any change to the layout's ids must be matched in bind, or bind will throw.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;
import app.ui.binding2.ArrowItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binds fragment_ask_relationship. It holds a checkbox, four ask items sharing one binding type,
 * and the same selector and info toolbar used by fragment_ask_ralterex.
 */
public final class FragmentAskRelationshipBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up directly as a MaterialCheckBox, so callers need no cast to read or set its checked
   * state.
   */
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final IncludeTeldetraButtonBinding includeTeldetra;

  @NonNull
  public final ArrowItemBinding includeCity;

  @NonNull
  public final ArrowItemBinding includeCountry;

  @NonNull
  public final ArrowItemBinding includePartnerDate;

  @NonNull
  public final ArrowItemBinding includePartnerTime;

  @NonNull
  public final IncludeBottomSheetSelectBinding selectButton;

  @NonNull
  public final Space space;

  /**
   * Typed as IncludeNewCloseToolbarInfoBinding, unlike the IncludeNewCloseToolbarBinding held by
   * the success and unsuccess layouts.
   */
  @NonNull
  public final IncludeNewCloseToolbarInfoBinding toolbar;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way in, and each argument has passed its null check there.
   */
  private FragmentAskRelationshipBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull IncludeTeldetraButtonBinding includeTeldetra,
      @NonNull ArrowItemBinding includeCity, @NonNull ArrowItemBinding includeCountry,
      @NonNull ArrowItemBinding includePartnerDate,
      @NonNull ArrowItemBinding includePartnerTime,
      @NonNull IncludeBottomSheetSelectBinding selectButton, @NonNull Space space,
      @NonNull IncludeNewCloseToolbarInfoBinding toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.includeTeldetra = includeTeldetra;
    this.includeCity = includeCity;
    this.includeCountry = includeCountry;
    this.includePartnerDate = includePartnerDate;
    this.includePartnerTime = includePartnerTime;
    this.selectButton = selectButton;
    this.space = space;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root stays detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; a non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_ask_relationship, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskRelationshipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checkbox is checked first, so a layout lacking it reports R.id.checkBox even if later
      // views are also absent.
      id = R.id.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.includeTeldetra;
      View includeTeldetra = ViewBindings.findChildViewById(rootView, id);
      if (includeTeldetra == null) {
        break missingId;
      }
      // Binds the include at once. An exception from that bind leaves this method before the
      // remaining ids are checked.
      IncludeTeldetraButtonBinding binding_includeTeldetra = IncludeTeldetraButtonBinding.bind(includeTeldetra);

      id = R.id.includeCity;
      View includeCity = ViewBindings.findChildViewById(rootView, id);
      if (includeCity == null) {
        break missingId;
      }
      ArrowItemBinding binding_includeCity = ArrowItemBinding.bindArrowItem(includeCity);

      id = R.id.includeCountry;
      View includeCountry = ViewBindings.findChildViewById(rootView, id);
      if (includeCountry == null) {
        break missingId;
      }
      ArrowItemBinding binding_includeCountry = ArrowItemBinding.bindArrowItem(includeCountry);

      id = R.id.includePartnerDate;
      View includePartnerDate = ViewBindings.findChildViewById(rootView, id);
      if (includePartnerDate == null) {
        break missingId;
      }
      // The partner date and time items use the same bindArrowItem factory as city and country,
      // each on its own root view.
      ArrowItemBinding binding_includePartnerDate = ArrowItemBinding.bindArrowItem(includePartnerDate);

      id = R.id.includePartnerTime;
      View includePartnerTime = ViewBindings.findChildViewById(rootView, id);
      if (includePartnerTime == null) {
        break missingId;
      }
      ArrowItemBinding binding_includePartnerTime = ArrowItemBinding.bindArrowItem(includePartnerTime);

      id = R.id.selectButton;
      View selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }
      // The select_button include root is wrapped in its own binding, so callers reach its
      // children through selectButton.
      IncludeBottomSheetSelectBinding binding_selectButton = IncludeBottomSheetSelectBinding.bind(selectButton);

      id = R.id.space;
      // Kept as the Space widget itself, since it is not an include.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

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

      // Passes nested bindings for the seven includes and raw views for the other three. The cast
      // requires the layout root to be a NestedScrollView, or ClassCastException is thrown.
      return new FragmentAskRelationshipBinding((NestedScrollView) rootView, checkBox,
          binding_includeTeldetra, binding_includeCity, binding_includeCountry,
          binding_includePartnerDate, binding_includePartnerTime, binding_selectButton, space,
          binding_toolbar, view);
    }
    // id still holds the first id that was not found, and getResourceName makes it readable for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
