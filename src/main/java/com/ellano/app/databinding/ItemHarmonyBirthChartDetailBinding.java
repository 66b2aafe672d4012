/*
 * Holds the seven views of one item_harmony_birth_chart_detail page: the close and share images,
 * three icon images, the title and the description. inflate inflates the page detached, adds it to
 * the parent when asked, and calls bind. bind resolves the seven ids beneath the root in a fixed
 * order. All seven are required, and each becomes a final field contained in getRoot's
 * LinearLayout.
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
 * Binds item_harmony_birth_chart_detail, one page of the pair's birth-chart readings: the planet
 * and angle icons, title, text and the close and share buttons, under a LinearLayout root.
 */
public final class ItemHarmonyBirthChartDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgViewClose;

  /**
   * imgViewIcon, imgViewIcon2 and imgViewIcon3 are three separate ids, each bound on its own; a
   * layout that drops any one of them fails in bind.
   */
  @NonNull
  public final ImageView imgViewIcon;

  @NonNull
  public final ImageView imgViewIcon2;

  @NonNull
  public final ImageView imgViewIcon3;

  @NonNull
  public final ImageView imgViewShare;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private ItemHarmonyBirthChartDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgViewClose, @NonNull ImageView imgViewIcon,
      @NonNull ImageView imgViewIcon2, @NonNull ImageView imgViewIcon3,
      @NonNull ImageView imgViewShare, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imgViewClose = imgViewClose;
    this.imgViewIcon = imgViewIcon;
    this.imgViewIcon2 = imgViewIcon2;
    this.imgViewIcon3 = imgViewIcon3;
    this.imgViewShare = imgViewShare;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHarmonyBirthChartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the page, so the addView below is the only
    // attachment and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_harmony_birth_chart_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the views in order and names the first absent one in the thrown NullPointerException. */
  @NonNull
  public static ItemHarmonyBirthChartDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so it always names the view that broke the block. If
    // imgViewIcon2 and textViewTitle are both absent, for example, the search stops at
    // imgViewIcon2 and the four later views are never tried.
    missingId: {
      id = R.id.imgViewClose;
      ImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }
      id = R.id.imgViewIcon;
      ImageView imgViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcon == null) {
        break missingId;
      }
      id = R.id.imgViewIcon2;
      ImageView imgViewIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcon2 == null) {
        break missingId;
      }
      id = R.id.imgViewIcon3;
      ImageView imgViewIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIcon3 == null) {
        break missingId;
      }
      id = R.id.imgViewShare;
      ImageView imgViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imgViewShare == null) {
        break missingId;
      }
      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }
      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemHarmonyBirthChartDetailBinding((LinearLayout) rootView, imgViewClose,
          imgViewIcon, imgViewIcon2, imgViewIcon3, imgViewShare, textViewDescription, textViewTitle);
    }
    // getResourceName turns the integer id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
