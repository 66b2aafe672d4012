/*
 * Builds a holder of typed references to the views in the item_calendar_detail_list layout. Both
 * inflate overloads create the view tree from that layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order and then calls the private constructor. If a child is
 * absent, bind stops at the first missing id and throws a NullPointerException naming that
 * resource, so callers never get a partly filled binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCalendarDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constLayout;

  @NonNull
  public final CircleImageView imageIcon;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imgViewCircle;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewMin;

  @NonNull
  public final TextView txtViewTitle;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private ItemCalendarDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constLayout, @NonNull CircleImageView imageIcon,
      @NonNull ImageView imageViewPlay, @NonNull ImageView imgViewCircle,
      @NonNull TextView textView17, @NonNull TextView textViewContent, @NonNull TextView textViewMin,
      @NonNull TextView txtViewTitle, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.constLayout = constLayout;
    this.imageIcon = imageIcon;
    this.imageViewPlay = imageViewPlay;
    this.imgViewCircle = imgViewCircle;
    this.textView17 = textView17;
    this.textViewContent = textViewContent;
    this.textViewMin = textViewMin;
    this.txtViewTitle = txtViewTitle;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can resolve the root's layout params, and false
    // keeps the item unattached at this point. Attaching is done below with addView, so bind
    // always gets the item root and not the parent. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDetailListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw after it, and id still
    // holds the id that failed. Only when every child is found does the return inside the block
    // run.
    missingId: {
      // The layout's root must be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, before any child is looked up.
      ConstraintLayout constLayout = (ConstraintLayout) rootView;

      id = R.id.imageIcon;
      // A null result means no view under the root has this id. A view with this id but of another
      // type fails instead with a ClassCastException when it is assigned.
      CircleImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.imgViewCircle;
      ImageView imgViewCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCircle == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewMin;
      TextView textViewMin = ViewBindings.findChildViewById(rootView, id);
      if (textViewMin == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new ItemCalendarDetailListBinding((ConstraintLayout) rootView, constLayout,
          imageIcon, imageViewPlay, imgViewCircle, textView17, textViewContent, textViewMin,
          txtViewTitle, view3, view4);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, for
    // example package:id/view4 when view4 was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
