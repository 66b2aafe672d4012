/*
 * Binds the list_item_dodont layout, whose ConstraintLayout root holds an ImageView and a
 * TextView. inflate builds the view tree and passes its root to bind. bind looks up both children
 * by ID in a fixed order and constructs the binding only when both exist; otherwise it throws,
 * naming the first absent ID.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class ListItemDodontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView txtViewList;

  private ListItemDodontBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView22, @NonNull TextView txtViewList) {
    this.rootView = rootView;
    this.imageView22 = imageView22;
    this.txtViewList = txtViewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDodontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is null the root's layout_ attributes have no parent to produce LayoutParams from.
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ListItemDodontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_dodont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDodontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that came back
    // null. The code after the block turns that ID into a resource name for the exception.
    missingId: {
      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.txtViewList;
      TextView txtViewList = ViewBindings.findChildViewById(rootView, id);
      if (txtViewList == null) {
        break missingId;
      }

      return new ListItemDodontBinding((ConstraintLayout) rootView, imageView22, txtViewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
