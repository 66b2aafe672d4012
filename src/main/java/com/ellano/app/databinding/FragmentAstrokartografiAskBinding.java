/*
 * Gives typed access to the views of R.layout.fragment_astrokartografi_ask, a NestedScrollView
 * screen with two ArrowItemBinding items, a toolbar, a select button and one more include. inflate
 * builds the layout and hands the root to bind. bind checks six ids in order, wraps five of the
 * views in their own bindings and keeps view as a plain View. Construction happens only after
 * every lookup succeeds, so no field of a returned instance is null.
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

public final class FragmentAstrokartografiAskBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeTeldetraButtonBinding includeTeldetra;

  /**
   * includeQuestion and includeSubject share the type ArrowItemBinding, so the compiler cannot
   * catch the two being swapped in the constructor call from bind.
   */
  @NonNull
  public final ArrowItemBinding includeQuestion;

  @NonNull
  public final ArrowItemBinding includeSubject;

  @NonNull
  public final IncludeBottomSheetSelectBinding selectButton;

  @NonNull
  public final IncludeNewCloseToolbarInfoBinding toolbar;

  @NonNull
  public final View view;

  private FragmentAstrokartografiAskBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentAstrokartografiAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAstrokartografiAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root itself; parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_astrokartografi_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAstrokartografiAskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves the block with id set to the lookup that failed, so the code after the
    // block names the first missing view; a full pass returns from inside the block instead.
    missingId: {
      id = R.id.include_teldetra;
      View includeTeldetra = ViewBindings.findChildViewById(rootView, id);
      if (includeTeldetra == null) {
        break missingId;
      }
      // A view missing inside the included layout fails in this nested bind, before question,
      // subject and the remaining ids are looked up.
      IncludeTeldetraButtonBinding binding_includeTeldetra = IncludeTeldetraButtonBinding.bind(includeTeldetra);

      id = R.id.include_question;
      View includeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (includeQuestion == null) {
        break missingId;
      }
      ArrowItemBinding binding_includeQuestion = ArrowItemBinding.bindArrowItem(includeQuestion);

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

      // The cast assumes a NestedScrollView root; the arguments follow the constructor's parameter
      // order, which matches the field order.
      return new FragmentAstrokartografiAskBinding((NestedScrollView) rootView,
          binding_includeTeldetra, binding_includeQuestion, binding_includeSubject,
          binding_selectButton, binding_toolbar, view);
    }
    // Example: if R.id.select_button is absent from the layout, id still holds that value and the
    // message is the fixed prefix followed by its package:id/select_button name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
