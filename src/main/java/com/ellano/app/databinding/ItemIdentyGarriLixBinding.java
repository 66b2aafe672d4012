/*
 * Binds the layout R.layout.item_identy_birth_chart, whose root is a ConstraintLayout holding an
 * image and two text views. inflate builds the tree and passes its root to bind. bind looks up the
 * three children by id, breaks out to a single error path on the first one missing, and otherwise
 * constructs the binding.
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

/** A view binding for {@code item_identy_birth_chart.xml} layouts. */
public final class ItemIdentyGarriLixBinding implements ViewBinding {
  /** The root view of the inflated layout. */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView circleImageView;

  /**
   * Refers to the same object as rootView; bind takes it from the root itself, not from a child
   * lookup.
   */
  @NonNull public final ConstraintLayout constLayout;

  @NonNull public final TextView txtViewContent;

  @NonNull public final TextView txtViewTitle;

  private ItemIdentyGarriLixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleImageView, @NonNull ConstraintLayout constLayout,
      @NonNull TextView txtViewContent, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.constLayout = constLayout;
    this.txtViewContent = txtViewContent;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentyGarriLixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentyGarriLixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row; the parent only shapes its layout params. addView
    // attaches it afterwards when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_identy_birth_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentyGarriLixBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.circleImageView;
      ImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      // The root doubles as constLayout, so this cast runs between lookups: a root that is not a
      // ConstraintLayout throws ClassCastException here even if txtViewContent or txtViewTitle is
      // also missing. The id variable is left untouched, so a later miss still reports the right
      // child.
      ConstraintLayout constLayout = (ConstraintLayout) rootView;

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

      return new ItemIdentyGarriLixBinding((ConstraintLayout) rootView, circleImageView,
          constLayout, txtViewContent, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
