/*
 * Holds typed references to the image and three text views of the list_item_notifications layout,
 * whose root is a ConstraintLayout. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing root to bind. Both paths end in bind, which finds the four
 * children in order and throws on the first absent one. After construction the fields never
 * change.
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

public final class ListItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtViewDate;

  @NonNull
  public final TextView txtViewInfo;

  @NonNull
  public final TextView txtViewTitle;

  private ListItemNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgView, @NonNull TextView txtViewDate, @NonNull TextView txtViewInfo,
      @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.txtViewDate = txtViewDate;
    this.txtViewInfo = txtViewInfo;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not placed in
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching separately makes the return value the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.list_item_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id naming the missing view. The order is imgView,
    // txtViewDate, txtViewInfo, txtViewTitle, so only the first absent one is reported.
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.txtViewDate;
      TextView txtViewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDate == null) {
        break missingId;
      }

      id = R.id.txtViewInfo;
      TextView txtViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewInfo == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the ConstraintLayout cast throws
      // ClassCastException if the root is another type.
      return new ListItemNotificationsBinding((ConstraintLayout) rootView, imgView, txtViewDate,
          txtViewInfo, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException with the resource name appended; for example, a missing
    // title yields a message ending in the txtViewTitle entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
