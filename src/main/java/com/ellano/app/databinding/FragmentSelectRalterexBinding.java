/*
 * Binds a layout rooted at a LinearLayout with seven required children. Two of them are included
 * sub-layouts, each wrapped in its own binding class; the others are a RecyclerView, three text
 * views and a plain View. inflate creates the tree and delegates to bind. bind finds the children
 * in order, builds each nested binding as soon as its root is found, and throws naming the first
 * missing id.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSelectRalterexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeBottomSheetSelectBinding bottomShetSelect;

  @NonNull
  public final RecyclerView selectTeldetraRl;

  @NonNull
  public final TextView textView;

  /**
   * This layout shares the id R.id.toolbar with FragmentRektifikasyonAskBinding but wraps it in
   * IncludeNewCloseToolbarBinding; the wrapper type is fixed by each binding, not by the id.
   */
  @NonNull
  public final IncludeNewCloseToolbarBinding toolbar;

  @NonNull
  public final TextView txtViewDesc;

  @NonNull
  public final TextView txtViewReadMore;

  @NonNull
  public final View view5;

  /**
   * Only bind calls this, so every field, including both nested bindings, is non-null once built.
   */
  private FragmentSelectRalterexBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBottomSheetSelectBinding bottomShetSelect,
      @NonNull RecyclerView selectTeldetraRl, @NonNull TextView textView,
      @NonNull IncludeNewCloseToolbarBinding toolbar, @NonNull TextView txtViewDesc,
      @NonNull TextView txtViewReadMore, @NonNull View view5) {
    this.rootView = rootView;
    this.bottomShetSelect = bottomShetSelect;
    this.selectTeldetraRl = selectTeldetraRl;
    this.textView = textView;
    this.toolbar = toolbar;
    this.txtViewDesc = txtViewDesc;
    this.txtViewReadMore = txtViewReadMore;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRalterexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRalterexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build LayoutParams for the root, while attach false keeps
    // the returned view the layout root.
    View root = inflater.inflate(R.layout.fragment_select_ralterex, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRalterexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomShetSelect;
      // Looked up as a plain View because it is the root of an included layout, which the nested
      // binding inspects itself.
      View bottomShetSelect = ViewBindings.findChildViewById(rootView, id);
      if (bottomShetSelect == null) {
        break missingId;
      }
      // Built immediately, so a failure inside the nested bind is raised before selectTeldetraRl
      // and the remaining ids are checked.
      IncludeBottomSheetSelectBinding binding_bottomShetSelect = IncludeBottomSheetSelectBinding.bind(bottomShetSelect);

      id = R.id.selectTeldetraRl;
      RecyclerView selectTeldetraRl = ViewBindings.findChildViewById(rootView, id);
      if (selectTeldetraRl == null) {
        break missingId;
      }

      id = R.id.textView;
      // The register layout also uses R.id.textView, there typed as AppCompatTextView; here it is
      // a TextView, because each binding types the field from its own layout.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeNewCloseToolbarBinding binding_toolbar = IncludeNewCloseToolbarBinding.bind(toolbar);

      id = R.id.txtViewDesc;
      TextView txtViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDesc == null) {
        break missingId;
      }

      id = R.id.txtViewReadMore;
      TextView txtViewReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewReadMore == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentSelectRalterexBinding((LinearLayout) rootView, binding_bottomShetSelect,
          selectTeldetraRl, textView, binding_toolbar, txtViewDesc, txtViewReadMore, view5);
    }
    // id still holds the first failing lookup, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
