/*
 * Holds typed references to the views of the fragment_natal_analysis_ask layout, whose root is a
 * NestedScrollView. Both inflate methods end in bind, and bind can also be called directly on a
 * tree that is already inflated. It looks up each required child by id, wraps each included
 * sub-layout in that sub-layout's own binding, and only then builds an instance. If any id is
 * absent it throws rather than returning a partial binding, so every field of a returned instance
 * is set.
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

public final class FragmentNatalAnalysisAskBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeTeldetraButtonBinding includeTeldetra;

  @NonNull
  public final ArrowItemBinding includeQuestion;

  @NonNull
  public final ArrowItemBinding includeSubject;

  @NonNull
  public final IncludeBottomSheetSelectBinding selectButton;

  @NonNull
  public final IncludeNewCloseToolbarInfoBinding toolbar;

  /**
   * Kept as a plain View with no nested binding, so only View methods are available on it.
   */
  @NonNull
  public final View view;

  private FragmentNatalAnalysisAskBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeTeldetraButtonBinding includeTeldetra,
      @NonNull ArrowItemBinding includeQuestion,
      @NonNull ArrowItemBinding includeSubject,
      @NonNull IncludeBottomSheetSelectBinding selectButton,
      @NonNull IncludeNewCloseToolbarInfoBinding toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.includeTeldetra = includeTeldetra;
    this.includeQuestion = includeQuestion;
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

  @NonNull
  public static FragmentNatalAnalysisAskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater has no container to build layout parameters from, so the root's
    // own layout attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNatalAnalysisAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach true would return parent instead
    // of this layout's root, and bind needs that root. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_natal_analysis_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNatalAnalysisAskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.includeTeldetra;
      View includeTeldetra = ViewBindings.findChildViewById(rootView, id);
      if (includeTeldetra == null) {
        break missingId;
      }
      // Nested bindings made here are discarded if a later lookup fails.
      IncludeTeldetraButtonBinding binding_includeTeldetra = IncludeTeldetraButtonBinding.bind(includeTeldetra);

      id = R.id.includeQuestion;
      View includeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (includeQuestion == null) {
        break missingId;
      }
      ArrowItemBinding binding_includeQuestion = ArrowItemBinding.bindArrowItem(includeQuestion);

      id = R.id.includeSubject;
      View includeSubject = ViewBindings.findChildViewById(rootView, id);
      if (includeSubject == null) {
        break missingId;
      }
      ArrowItemBinding binding_includeSubject = ArrowItemBinding.bindArrowItem(includeSubject);

      id = R.id.selectButton;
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

      // A root of any other type fails here with a ClassCastException.
      return new FragmentNatalAnalysisAskBinding((NestedScrollView) rootView,
          binding_includeTeldetra, binding_includeQuestion, binding_includeSubject,
          binding_selectButton, binding_toolbar, view);
    }
    // Example: if includeTeldetra and includeQuestion are found but includeSubject is not, id
    // still holds R.id.includeSubject, and the message names it in package:id/includeSubject form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
