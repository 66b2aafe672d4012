/*
 * Gives typed access to the views of the item_calendar_info layout, which has a LinearLayout root.
 * Both inflate overloads create the layout and pass its root to bind. bind finds five required
 * children by id, in the order they are declared, and builds the binding. The first missing child
 * ends the lookups with a NullPointerException that names its id.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCalendarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final CircleImageView imgViewInfo;

  @NonNull
  public final ImageView eclipeseImageView;

  @NonNull
  public final TextView textViewHour;

  private ItemCalendarInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleImageView, @NonNull TextView contentTextView,
      @NonNull CircleImageView imgViewInfo, @NonNull ImageView eclipeseImageView,
      @NonNull TextView textViewHour) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.contentTextView = contentTextView;
    this.imgViewInfo = imgViewInfo;
    this.eclipeseImageView = eclipeseImageView;
    this.textViewHour = textViewHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; passing false keeps the inflater from returning the
    // parent in place of the item root. Attaching happens through the addView below when it is
    // asked for.
    View root = inflater.inflate(R.layout.item_calendar_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after this block. The id variable then still holds the
    // id that was not found, and later ids are never checked.
    missingId: {
      id = R.id.circleImageView;
      ImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.imgViewInfo;
      CircleImageView imgViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewInfo == null) {
        break missingId;
      }

      id = R.id.eclipeseImageView;
      ImageView eclipeseImageView = ViewBindings.findChildViewById(rootView, id);
      if (eclipeseImageView == null) {
        break missingId;
      }

      id = R.id.textViewHour;
      TextView textViewHour = ViewBindings.findChildViewById(rootView, id);
      if (textViewHour == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups have succeeded. A root that is not a
      // LinearLayout therefore fails with a ClassCastException rather than the missing-view error.
      return new ItemCalendarInfoBinding((LinearLayout) rootView, circleImageView, contentTextView,
          imgViewInfo, eclipeseImageView, textViewHour);
    }
    // The message gives the resource name of the first absent view, for example
    // package:id/textViewHour when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
