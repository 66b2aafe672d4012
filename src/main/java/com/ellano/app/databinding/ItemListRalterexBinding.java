/*
 * Binds a ConstraintLayout-rooted row with two LinearLayouts, two circular images and four text
 * views, eight children in all. inflate builds the tree from R.layout.item_list_ralterex and
 * passes the root to bind. bind resolves every child by id in declaration order, jumps to one
 * shared error path on the first miss, and only when all are found builds the binding through the
 * private constructor, so callers reach the children through these final fields with none null.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** A view binding for {@code item_list_ralterex.xml} layouts. */
public final class ItemListRalterexBinding implements ViewBinding {
  /** The root view of the inflated layout. */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Like every field here, set once in the constructor from bind's lookup and never reassigned.
   */
  @NonNull public final LinearLayout teldetraLl;

  @NonNull public final CircleImageView circleImageView;

  @NonNull public final CircleImageView circleImageView2;

  @NonNull public final LinearLayout linearLayout8;

  @NonNull public final TextView txtViewCount;

  @NonNull public final TextView txtViewDesc;

  @NonNull public final TextView txtViewSelect;

  @NonNull public final TextView txtViewTitle;

  private ItemListRalterexBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout teldetraLl, @NonNull CircleImageView circleImageView,
      @NonNull CircleImageView circleImageView2, @NonNull LinearLayout linearLayout8,
      @NonNull TextView txtViewCount, @NonNull TextView txtViewDesc,
      @NonNull TextView txtViewSelect, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.teldetraLl = teldetraLl;
    this.circleImageView = circleImageView;
    this.circleImageView2 = circleImageView2;
    this.linearLayout8 = linearLayout8;
    this.txtViewCount = txtViewCount;
    this.txtViewDesc = txtViewDesc;
    this.txtViewSelect = txtViewSelect;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRalterexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRalterexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the row's own root for bind; when the caller
    // asks, addView attaches the row below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_ralterex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRalterexBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step first stores the id it is about to search, so a break leaves id naming exactly
      // the child that failed. For example, if linearLayout8 is absent, the first three lookups
      // succeed, id equals R.id.linearLayout8 at the break, and the remaining four are never
      // searched.
      id = R.id.teldetraLl;
      LinearLayout teldetraLl = ViewBindings.findChildViewById(rootView, id);
      if (teldetraLl == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.circleImageView2;
      CircleImageView circleImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.txtViewCount;
      TextView txtViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
        break missingId;
      }

      id = R.id.txtViewDesc;
      TextView txtViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDesc == null) {
        break missingId;
      }

      id = R.id.txtViewSelect;
      TextView txtViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSelect == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException, not as the missing-view error.
      return new ItemListRalterexBinding((ConstraintLayout) rootView, teldetraLl,
          circleImageView, circleImageView2, linearLayout8, txtViewCount, txtViewDesc, txtViewSelect,
          txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
