/*
 * Keeps the moon image and the day text of one item_day page in final fields. inflate inflates the
 * page detached, adds it to the parent when asked, and hands it to bind. bind finds moonImage,
 * then dayText, and throws a NullPointerException naming whichever is missing first.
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

/**
 * Binding for R.layout.item_day, one day of the calendar day pager: the moon image and the date.
 */
public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moonImage;

  @NonNull
  public final TextView dayText;

  private ItemDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView moonImage,
      @NonNull TextView dayText) {
    this.rootView = rootView;
    this.moonImage = moonImage;
    this.dayText = dayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the addView below is the only attachment and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    int id;
    // If moonImage is missing, dayText is not searched and the message names moonImage; if only
    // dayText is missing, id ends as R.id.dayText.
    missingId: {
      id = R.id.moonImage;
      ImageView moonImage = ViewBindings.findChildViewById(rootView, id);
      if (moonImage == null) {
        break missingId;
      }
      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }
      return new ItemDayBinding((LinearLayout) rootView, moonImage, dayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
