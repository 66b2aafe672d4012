/*
 * Inflates fragment_eleksiyon_ask and binds its top-level views, most of which are include blocks
 * wrapped in their own binding classes. inflate parses the layout and delegates to bind. bind
 * finds each view by id in field order and wraps each include root with the matching bind method
 * as soon as it is found. It constructs the binding only when all six are present. An absent id
 * stops the lookup at that point and is reported by resource name in a NullPointerException.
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
 * Binding for fragment_eleksiyon_ask. Two separate include blocks share the ArrowItemBinding
 * type, each bound over its own subtree.
 */
public final class FragmentEleksiyonAskBinding implements ViewBinding {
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

  @NonNull
  public final View view;

  private FragmentEleksiyonAskBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentEleksiyonAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the result is detached and its root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEleksiyonAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is the layout root that bind
    // expects; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_eleksiyon_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEleksiyonAskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_teldetra;
      View includeTeldetra = ViewBindings.findChildViewById(rootView, id);
      if (includeTeldetra == null) {
        break missingId;
      }
      // Each include is wrapped right after it is found, so a failure thrown while binding this
      // include surfaces before the later ids are looked up.
      IncludeTeldetraButtonBinding binding_includeTeldetra = IncludeTeldetraButtonBinding.bind(includeTeldetra);

      id = R.id.include_question;
      View includeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (includeQuestion == null) {
        break missingId;
      }
      // ArrowItemBinding is bound through bindArrowItem rather than bind, unlike the other include
      // types in this method.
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

      // Both the toolbar and view ids are read from com.ellano.app.R. Matching is by int value, so the
      // layout's ids must resolve to these same values.
      id = com.ellano.app.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeNewCloseToolbarInfoBinding binding_toolbar = IncludeNewCloseToolbarInfoBinding.bind(toolbar);

      // view is the only field kept as an unwrapped plain View, with no include binding around it.
      id = com.ellano.app.R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order. The two ArrowItemBinding
      // arguments share a type, so swapping them would still compile but would put each binding in
      // the other's field.
      return new FragmentEleksiyonAskBinding((NestedScrollView) rootView, binding_includeTeldetra,
          binding_includeQuestion, binding_includeSubject, binding_selectButton, binding_toolbar,
          view);
    }
    // getResourceName turns the int id into a package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
