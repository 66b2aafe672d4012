/*
 * Gives typed access to the item_calendar_menu layout: a LinearLayout root holding an image and a
 * title. bind looks up imgView and txtViewTitle by id. The ll field is the root itself. A missing
 * child ends bind with a NullPointerException that names the first absent id.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCalendarMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtViewTitle;

  private ItemCalendarMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgView, @NonNull LinearLayout ll, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.ll = ll;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent returns the item root itself, with layout params
    // taken from the parent. The explicit addView then attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgView;
      CircleImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // ll is not looked up by id; it is the root cast to LinearLayout. A root of another type
      // fails here with a ClassCastException, after imgView has already been found.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      return new ItemCalendarMenuBinding((LinearLayout) rootView, imgView, ll, txtViewTitle);
    }
    // Runs only after a break, with id set to whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
