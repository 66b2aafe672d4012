/*
 * Wraps the list_item_garrilix layout: a ConstraintLayout root with an image and three text views.
 * Callers either inflate, optionally into a parent, or bind an existing view. Both paths end in
 * bind, which resolves each child in declaration order and stops at the first lookup that returns
 * null. The binding holds only view references and keeps no other state.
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

/**
 * Binds list_item_garrilix. Every field is required, and bind fails on the first one that is
 * absent.
 */
public final class ListItemGarrilixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleImageView;

  /**
   * This is the same object as rootView, because bind assigns it from the root rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constLayout;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView txtViewContent;

  @NonNull
  public final TextView txtViewTitle;

  private ListItemGarrilixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleImageView, @NonNull ConstraintLayout constLayout,
      @NonNull TextView textView19, @NonNull TextView txtViewContent,
      @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.constLayout = constLayout;
    this.textView19 = textView19;
    this.txtViewContent = txtViewContent;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGarrilixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGarrilixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so this method decides about attaching itself.
    // With attachToParent true it calls addView on parent.
    View root = inflater.inflate(R.layout.list_item_garrilix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGarrilixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.circleImageView;
      ImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's descendants. The cast throws ClassCastException when the root is another type.
      ConstraintLayout constLayout = (ConstraintLayout) rootView;

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.txtViewContent;
      TextView txtViewContent = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContent == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      return new ListItemGarrilixBinding((ConstraintLayout) rootView, circleImageView,
          constLayout, textView19, txtViewContent, txtViewTitle);
    }
    // For example, if circleImageView and txtViewTitle were both absent, the message names only
    // circleImageView, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
