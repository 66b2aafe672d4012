/*
 * Holds typed references to the four required children of the item_populer_person layout under its
 * ConstraintLayout root. inflate creates the view tree, optionally adds it to a parent and passes
 * it to bind. bind looks up each child by id in a fixed order and builds the holder only if all
 * four are found. A missing child makes bind throw a NullPointerException naming that id's
 * resource, so a layout edit that drops or renames one of these ids fails at bind time.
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

public final class ItemPopulerPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewBg;

  @NonNull
  public final ImageView imgViewIcon;

  @NonNull
  public final ImageView imgViewPlus;

  @NonNull
  public final TextView txtViewTitle;

  private ItemPopulerPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgViewBg, @NonNull ImageView imgViewIcon, @NonNull ImageView imgViewPlus,
      @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.imgViewBg = imgViewBg;
    this.imgViewIcon = imgViewIcon;
    this.imgViewPlus = imgViewPlus;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopulerPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopulerPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false and never attaches; the addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_populer_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopulerPersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds the id that was not
      // found. For example, if imgViewIcon is absent, the break leaves id at R.id.imgViewIcon and
      // the message names it.
      id = R.id.imgViewBg;
      ImageView imgViewBg = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBg == null) {
        break missingId;
      }

      id = R.id.imgViewIcon;
      ImageView imgViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcon == null) {
        break missingId;
      }

      id = R.id.imgViewPlus;
      ImageView imgViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPlus == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemPopulerPersonBinding((ConstraintLayout) rootView, imgViewBg, imgViewIcon,
          imgViewPlus, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
