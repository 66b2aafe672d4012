/*
 * Binds a layout rooted at a NestedScrollView in which five of the six required children are
 * included sub-layouts, each wrapped in its own binding class, and the sixth is kept as a plain
 * View. inflate builds the tree and delegates to bind. bind finds each child by id, turns each
 * included root into its nested binding right away, and throws naming the first id it cannot find.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRektifikasyonAskBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeTeldetraButtonBinding includeTeldetra;

  /**
   * includeQuestion and includeSubject share one binding class: the same sub-layout appears twice,
   * and each copy is found under its own id.
   */
  @NonNull
  public final IncludeAskItemBinding includeQuestion;

  @NonNull
  public final IncludeAskItemBinding includeSubject;

  @NonNull
  public final IncludeBottomSheetSelectBinding selectButton;

  @NonNull
  public final IncludeNewCloseToolbarInfoBinding toolbar;

  /**
   * Kept as a bare View; nothing type-specific is looked up or cast for it.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every child was found and every nested binding was built.
   */
  private FragmentRektifikasyonAskBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeTeldetraButtonBinding includeTeldetra,
      @NonNull IncludeAskItemBinding includeQuestion,
      @NonNull IncludeAskItemBinding includeSubject,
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
  public static FragmentRektifikasyonAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRektifikasyonAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; when requested, the root is added to the parent below, so the value
    // bound is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_rektifikasyon_ask, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRektifikasyonAskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeTeldetra;
      // Looked up as a plain View because this is the root of an included layout, which is handed
      // to the nested binding for its own lookups.
      View includeTeldetra = ViewBindings.findChildViewById(rootView, id);
      if (includeTeldetra == null) {
        break missingId;
      }
      // The nested binding is built before the later ids are checked, so a failure inside it is
      // raised first, even if later views here are also missing.
      IncludeTeldetraButtonBinding binding_includeTeldetra = IncludeTeldetraButtonBinding.bind(includeTeldetra);

      id = R.id.includeQuestion;
      View includeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (includeQuestion == null) {
        break missingId;
      }
      // Same binding class as the next include but bound to a different view, giving two
      // independent bindings.
      IncludeAskItemBinding binding_includeQuestion = IncludeAskItemBinding.bind(includeQuestion);

      id = R.id.includeSubject;
      View includeSubject = ViewBindings.findChildViewById(rootView, id);
      if (includeSubject == null) {
        break missingId;
      }
      IncludeAskItemBinding binding_includeSubject = IncludeAskItemBinding.bind(includeSubject);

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

      // Throws ClassCastException if rootView is not a NestedScrollView.
      return new FragmentRektifikasyonAskBinding((NestedScrollView) rootView, binding_includeTeldetra,
          binding_includeQuestion, binding_includeSubject, binding_selectButton, binding_toolbar,
          view);
    }
    // id still holds the first id that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
