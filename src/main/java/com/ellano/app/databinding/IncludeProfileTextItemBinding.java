/*
 * Gives typed access to the views of the include_profile_text_item layout. inflate builds the
 * layout from its resource and passes the new root to bind. bind finds four child views by id and
 * stores them in final fields. bind can also be called directly on a root that was inflated
 * elsewhere. Once a binding exists, it keeps the views found at bind time.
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

public final class IncludeProfileTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleWarning;

  private IncludeProfileTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editText, @NonNull ImageView imgView, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleWarning) {
    this.rootView = rootView;
    this.editText = editText;
    this.imgView = imgView;
    this.txtTitle = txtTitle;
    this.txtTitleWarning = txtTitleWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and the attach is done by hand below, so
    // parent only supplies layout params here; calling with true and a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.include_profile_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileTextItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id naming the
    // first view that was not found; the checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleWarning;
      TextView txtTitleWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleWarning == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all four children were found.
      return new IncludeProfileTextItemBinding((ConstraintLayout) rootView, editText, imgView,
          txtTitle, txtTitleWarning);
    }
    // getResourceName turns the int id into its package:type/entry form, so the exception message
    // names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
