/*
 * Binds the item_daily_row layout, whose CardView root holds a plain image view, a CircleImageView
 * and a title text view. inflate builds the tree and passes its root to bind, which requires all
 * three descendants and builds the binding only when they are found. The first missing one is
 * named in a NullPointerException.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDailyRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final CircleImageView imgViewPremium;

  @NonNull
  public final TextView txtViewTitle;

  private ItemDailyRowBinding(@NonNull CardView rootView, @NonNull ImageView imgView,
      @NonNull CircleImageView imgViewPremium, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.imgViewPremium = imgViewPremium;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; attachToParent true then adds the root to parent,
    // which must not be null.
    View root = inflater.inflate(R.layout.item_daily_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyRowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so a break leaves it at the failed ID; with imgView found
    // and imgViewPremium absent, the message names imgViewPremium.
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.imgViewPremium;
      CircleImageView imgViewPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPremium == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The lookups come before the CardView cast, so a wrong root type shows up as
      // ClassCastException only after all three children are found.
      return new ItemDailyRowBinding((CardView) rootView, imgView, imgViewPremium, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
