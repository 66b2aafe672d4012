/*
 * Exposes list_item_select_ralterex: a ConstraintLayout root with a CircleImageView, an EditText,
 * a TextView and three included button layouts. bind walks the children in order. Each included
 * root is found as a plain View and immediately wrapped with IncludeTeldetraButtonBinding.bind, so
 * those nested bindings are built before the later text fields are checked. Any absent ID ends the
 * walk with an exception, so no partly built binding is returned.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds list_item_select_ralterex. The same included layout appears three times, and each copy
 * gets its own IncludeTeldetraButtonBinding.
 */
public final class ListItemSelectRalterexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof circleimageview library, so the lookup result
   * is cast to that class.
   */
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ConstraintLayout constLayout;

  @NonNull
  public final IncludeTeldetraButtonBinding includeAskQuestion;

  @NonNull
  public final IncludeTeldetraButtonBinding includeRelationShip;

  @NonNull
  public final IncludeTeldetraButtonBinding includeYearQuestion;

  /**
   * Although it is named like a text view, this is an EditText, so it accepts typed input.
   */
  @NonNull
  public final EditText txtViewContent;

  @NonNull
  public final TextView txtViewTitle;

  private ListItemSelectRalterexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull ConstraintLayout constLayout,
      @NonNull IncludeTeldetraButtonBinding includeAskQuestion,
      @NonNull IncludeTeldetraButtonBinding includeRelationShip,
      @NonNull IncludeTeldetraButtonBinding includeYearQuestion,
      @NonNull EditText txtViewContent, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.constLayout = constLayout;
    this.includeAskQuestion = includeAskQuestion;
    this.includeRelationShip = includeRelationShip;
    this.includeYearQuestion = includeYearQuestion;
    this.txtViewContent = txtViewContent;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectRalterexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectRalterexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. With attachToParent true the root is added through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_select_ralterex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectRalterexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      // Cast, not looked up, because the search covers only descendants of the root; constLayout
      // and getRoot() are the same object.
      ConstraintLayout constLayout = (ConstraintLayout) rootView;

      id = R.id.includeAskQuestion;
      // Looked up as a plain View because an include tag's ID is applied to the included layout's
      // root. That root's own children are then resolved by the nested binding.
      View includeAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (includeAskQuestion == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, that exception propagates
      // instead of this class's own message.
      IncludeTeldetraButtonBinding binding_includeAskQuestion = IncludeTeldetraButtonBinding.bind(includeAskQuestion);

      id = R.id.includeRelationShip;
      View includeRelationShip = ViewBindings.findChildViewById(rootView, id);
      if (includeRelationShip == null) {
        break missingId;
      }
      IncludeTeldetraButtonBinding binding_includeRelationShip = IncludeTeldetraButtonBinding.bind(includeRelationShip);

      id = R.id.includeYearQuestion;
      View includeYearQuestion = ViewBindings.findChildViewById(rootView, id);
      if (includeYearQuestion == null) {
        break missingId;
      }
      IncludeTeldetraButtonBinding binding_includeYearQuestion = IncludeTeldetraButtonBinding.bind(includeYearQuestion);

      id = R.id.txtViewContent;
      EditText txtViewContent = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContent == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      return new ListItemSelectRalterexBinding((ConstraintLayout) rootView, circleImageView,
          constLayout, binding_includeAskQuestion, binding_includeRelationShip,
          binding_includeYearQuestion, txtViewContent, txtViewTitle);
    }
    // Each include reports its own include ID here, for example
    // "com.ellano.app:id/includeRelationShip" when that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
