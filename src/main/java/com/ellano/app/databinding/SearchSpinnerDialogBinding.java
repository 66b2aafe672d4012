/*
 * Inflates or wraps the search_spinner_dialog layout and gives typed access to its close and title
 * text views, a RecyclerView, an appcompat SearchView and a plain View. inflate creates the tree
 * and forwards it to bind. bind checks the five children in declaration order and stops at the
 * first missing one, throwing with its resource name. The lookups cast to the declared types, so
 * the layout must use those exact widget classes.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchSpinnerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeTxtView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * This is typed only as View, so any widget class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine2;

  private SearchSpinnerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeTxtView, @NonNull TextView dialogTitle,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.closeTxtView = closeTxtView;
    this.dialogTitle = dialogTitle;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the binding controls attachment, which
    // means parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.search_spinner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSpinnerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeTxtView;
      TextView closeTxtView = ViewBindings.findChildViewById(rootView, R.id.closeTxtView);
      if (closeTxtView == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialogTitle);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      // findChildViewById returns the declared type through an unchecked generic cast, so a view
      // with this ID but of another class throws ClassCastException here instead of producing the
      // missing-view error.
      SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, R.id.viewLine2);
      if (viewLine2 == null) {
        break missingId;
      }

      return new SearchSpinnerDialogBinding((LinearLayout) rootView, closeTxtView, dialogTitle,
          recyclerView, searchView, viewLine2);
    }
    // This reports the first absent view in lookup order. For example, if recyclerView and
    // searchView are both missing, id is R.id.recyclerView when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
