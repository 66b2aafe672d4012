/*
 * Gives typed access to the include_share_image layout. That layout has a background image, a
 * FrameLayout, an image and two text views on a ConstraintLayout root. The inflate overloads build
 * the layout and pass its root to bind. bind looks up the five children in field order and builds
 * the binding. bind can also bind a root that was inflated elsewhere.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeShareImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewTitle;

  private IncludeShareImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgView, @NonNull TextView textViewDesc,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.background = background;
    this.frameLayout = frameLayout;
    this.imgView = imgView;
    this.textViewDesc = textViewDesc;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so the inflater does not attach it; the
    // manual addView below does that, and needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.include_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareImageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Every lookup first stores its id in id, so if, for example, background and frameLayout are
    // found but imgView is not, the break leaves id equal to R.id.imgView and the later lookups
    // never run.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      // The lookup is generic over the view type, so whatever view carries this id is cast to
      // FrameLayout on assignment and a view of another type throws ClassCastException.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.textView_desc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout for this
      // cast to pass.
      return new IncludeShareImageBinding((ConstraintLayout) rootView, background, frameLayout,
          imgView, textViewDesc, textViewTitle);
    }
    // getResourceName converts the stored id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
