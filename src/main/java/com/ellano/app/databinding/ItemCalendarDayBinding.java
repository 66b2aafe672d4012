/*
 * Wraps the item_calendar_day layout in typed fields: seven views found by id beneath a
 * ConstraintLayout root, namely two TextViews, a CircleImageView, two ImageViews, a LinearLayout
 * and one plain View. inflate builds the tree and defers to bind. bind resolves the ids in field
 * order and returns a complete binding, or throws a NullPointerException naming the first id that
 * is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cellDayText;

  @NonNull
  public final CircleImageView imgMoon;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgEclipse;

  @NonNull
  public final LinearLayout llVoidMoons;

  @NonNull
  public final TextView textViewHour;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View view;

  private ItemCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cellDayText, @NonNull CircleImageView imgMoon,
      @NonNull ImageView imgStatus, @NonNull ImageView imgEclipse, @NonNull LinearLayout llVoidMoons,
      @NonNull TextView textViewHour, @NonNull View view) {
    this.rootView = rootView;
    this.cellDayText = cellDayText;
    this.imgMoon = imgMoon;
    this.imgStatus = imgStatus;
    this.imgEclipse = imgEclipse;
    this.llVoidMoons = llVoidMoons;
    this.textViewHour = textViewHour;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate with the parent used for layout params; addView below attaches only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Seven lookups in order: if imgMoon is missing, the break happens at the second step and the
    // last five ids are never searched.
    missingId: {
      id = R.id.cellDayText;
      TextView cellDayText = ViewBindings.findChildViewById(rootView, id);
      if (cellDayText == null) {
        break missingId;
      }

      id = R.id.imgMoon;
      CircleImageView imgMoon = ViewBindings.findChildViewById(rootView, id);
      if (imgMoon == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.imgEclipse;
      ImageView imgEclipse = ViewBindings.findChildViewById(rootView, id);
      if (imgEclipse == null) {
        break missingId;
      }

      id = R.id.llVoidMoons;
      LinearLayout llVoidMoons = ViewBindings.findChildViewById(rootView, id);
      if (llVoidMoons == null) {
        break missingId;
      }

      id = R.id.textViewHour;
      TextView textViewHour = ViewBindings.findChildViewById(rootView, id);
      if (textViewHour == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when the six views before it were all found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed.
      return new ItemCalendarDayBinding((ConstraintLayout) rootView, cellDayText, imgMoon,
          imgStatus, imgEclipse, llVoidMoons, textViewHour, view);
    }
    // Turns the numeric id into its resource name so the message is readable, for example naming
    // llVoidMoons when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
