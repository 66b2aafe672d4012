/*
 * Gives typed access to the fragment_ask_ralterex layout, whose root is a NestedScrollView. Both
 * inflate methods end in bind, which finds ten children by id in a fixed order. For the eight that
 * are include roots, bind builds the include's own binding from the found view at once, while the
 * Space and the plain View are stored as they are. Callers therefore reach into an include through
 * its field, such as includeCity or toolbar, instead of looking up its children here.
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

/**
 * Binds fragment_ask_ralterex. Each include field is a binding of its own. The four ask items
 * share one binding type but each wraps a different include root.
 */
public final class FragmentAskRalterexBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a binding built from the view with id include_teldetra, not that view itself.
   */
  @NonNull
  public final IncludeTeldetraButtonBinding includeTeldetra;

  @NonNull
  public final ArrowItemBinding includeCity;

  @NonNull
  public final ArrowItemBinding includeCountry;

  @NonNull
  public final ArrowItemBinding includeQuestion;

  @NonNull
  public final ArrowItemBinding includeSubject;

  @NonNull
  public final IncludeQuestionTextItemBinding includeTextQuestion;

  /**
   * Holds the binding built from the select_button include rather than the raw view.
   */
  @NonNull
  public final IncludeBottomSheetSelectBinding selectButton;

  /**
   * Stored as the Space widget itself because it is not an include.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final IncludeNewCloseToolbarInfoBinding toolbar;

  @NonNull
  public final View view;

  /**
   * Private. bind supplies nested bindings that are already built, so the constructor does no
   * lookups of its own.
   */
  private FragmentAskRalterexBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeTeldetraButtonBinding includeTeldetra,
      @NonNull ArrowItemBinding includeCity, @NonNull ArrowItemBinding includeCountry,
      @NonNull ArrowItemBinding includeQuestion, @NonNull ArrowItemBinding includeSubject,
      @NonNull IncludeQuestionTextItemBinding includeTextQuestion,
      @NonNull IncludeBottomSheetSelectBinding selectButton, @NonNull Space space,
      @NonNull IncludeNewCloseToolbarInfoBinding toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.includeTeldetra = includeTeldetra;
    this.includeCity = includeCity;
    this.includeCountry = includeCountry;
    this.includeQuestion = includeQuestion;
    this.includeSubject = includeSubject;
    this.includeTextQuestion = includeTextQuestion;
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
  public static FragmentAskRalterexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskRalterexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached while still letting a non-null parent supply layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_ask_ralterex, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskRalterexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each include is bound right after it is found. So when a later id is missing, the earlier
      // nested bind calls have already run before the method throws.
      id = R.id.include_teldetra;
      View includeTeldetra = ViewBindings.findChildViewById(rootView, id);
      if (includeTeldetra == null) {
        break missingId;
      }
      // Converts the found include root into its own binding at once. An exception thrown by that
      // bind leaves this method before the remaining ids are checked.
      IncludeTeldetraButtonBinding binding_includeTeldetra = IncludeTeldetraButtonBinding.bind(includeTeldetra);

      id = R.id.include_city;
      View includeCity = ViewBindings.findChildViewById(rootView, id);
      if (includeCity == null) {
        break missingId;
      }
      // The same bindArrowItem factory is called again below for country, question and subject,
      // each time with its own root view.
      ArrowItemBinding binding_includeCity = ArrowItemBinding.bindArrowItem(includeCity);

      id = R.id.includeCountry;
      View includeCountry = ViewBindings.findChildViewById(rootView, id);
      if (includeCountry == null) {
        break missingId;
      }
      ArrowItemBinding binding_includeCountry = ArrowItemBinding.bindArrowItem(includeCountry);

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

      id = R.id.include_text_question;
      View includeTextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (includeTextQuestion == null) {
        break missingId;
      }
      IncludeQuestionTextItemBinding binding_includeTextQuestion = IncludeQuestionTextItemBinding.bind(includeTextQuestion);

      id = R.id.select_button;
      View selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }
      IncludeBottomSheetSelectBinding binding_selectButton = IncludeBottomSheetSelectBinding.bind(selectButton);

      id = R.id.space;
      // Looked up with the Space type and kept unwrapped, unlike the include entries.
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

      // Passes the nested bindings, not the include roots, so the fields expose bindings. The cast
      // requires the layout root to be a NestedScrollView.
      return new FragmentAskRalterexBinding((NestedScrollView) rootView, binding_includeTeldetra,
          binding_includeCity, binding_includeCountry, binding_includeQuestion, binding_includeSubject,
          binding_includeTextQuestion, binding_selectButton, space, binding_toolbar, view);
    }
    // id still holds the first id that was not found, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
