/*
 * Wraps the item_affirmation layout, whose root is a CardView, in typed fields for an image, a
 * RelativeLayout and three TextViews. inflate builds the tree without attaching it and optionally
 * adds it to the parent. It then relies on bind, which resolves the five ids in a fixed order and
 * stops at the first one that is missing.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class ItemAffirmationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final TextView txtViewExplore;

  @NonNull
  public final TextView txtViewTitle;

  private ItemAffirmationBinding(@NonNull CardView rootView, @NonNull ImageView imgView,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView txtView,
      @NonNull TextView txtViewExplore, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.relativeLayout2 = relativeLayout2;
    this.txtView = txtView;
    this.txtViewExplore = txtViewExplore;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; a caller can later add the result
    // to any container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps one path through bind for both attach
    // choices; a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.item_affirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Lookups run in declaration order, so the first missing id wins: if imgView and txtViewTitle
    // are both absent, only imgView is reported.
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.txtViewExplore;
      TextView txtViewExplore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewExplore == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The cast assumes a CardView root; the five children were all found non-null before this
      // point.
      return new ItemAffirmationBinding((CardView) rootView, imgView, relativeLayout2, txtView,
          txtViewExplore, txtViewTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
