/*
 * Wraps the fragment_discovery_detail layout: a NestedScrollView root with an embedded close
 * toolbar, two Guidelines, an ImageView, a RecyclerView and two TextViews. bind resolves seven ids
 * in a fixed order. The closeToolbar view is handed straight to
 * CustomToolbarCloseBlackBinding.bind, which resolves that toolbar's own children. The final
 * object is built only after every lookup and that nested binding have succeeded. Callers reach
 * the toolbar's views through closeToolbar rather than directly.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class FragmentDiscoveryDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is a nested binding. Its getRoot returns the embedded toolbar view, and its fields cover
   * the toolbar's children.
   */
  @NonNull
  public final CustomToolbarCloseBlackBinding closeToolbar;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the id txtView_desc; the underscore in the id becomes camel case in this field
   * name.
   */
  @NonNull
  public final TextView txtViewDesc;

  @NonNull
  public final TextView txtViewTitle;

  private FragmentDiscoveryDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomToolbarCloseBlackBinding closeToolbar, @NonNull Guideline guideline5,
      @NonNull Guideline guideline8, @NonNull ImageView imageView2,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtViewDesc,
      @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.closeToolbar = closeToolbar;
    this.guideline5 = guideline5;
    this.guideline8 = guideline8;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
    this.txtViewDesc = txtViewDesc;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because the root is added to it below.
    View root = inflater.inflate(R.layout.fragment_discovery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order of lookups is closeToolbar, guideline5, guideline8, imageView2, recyclerView,
    // txtView_desc, txtView_title. For example, if only txtView_title is missing, six lookups and
    // the nested toolbar binding finish first, and the error then names txtView_title.
    missingId: {
      id = R.id.closeToolbar;
      View closeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (closeToolbar == null) {
        break missingId;
      }
      // The closeToolbar view must itself be a ConstraintLayout holding the ids imageView14,
      // imgViewClose and title. Otherwise CustomToolbarCloseBlackBinding.bind throws before
      // guideline5 is checked.
      CustomToolbarCloseBlackBinding binding_closeToolbar = CustomToolbarCloseBlackBinding.bind(closeToolbar);

      id = R.id.guideline5;
      // Each lookup is typed by its variable, so a view with this id but a different class fails
      // the assignment with ClassCastException rather than reaching the null check.
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The RecyclerView is only located here; nothing in this method sets an adapter or layout
      // manager on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtView_desc;
      TextView txtViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDesc == null) {
        break missingId;
      }

      id = R.id.txtView_title;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView; a plain ScrollView root would throw
      // ClassCastException.
      return new FragmentDiscoveryDetailBinding((NestedScrollView) rootView, binding_closeToolbar,
          guideline5, guideline8, imageView2, recyclerView, txtViewDesc, txtViewTitle);
    }
    // By this point id names whichever of the seven lookups found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
