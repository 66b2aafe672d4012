/*
 * Binds viewholder_card_dodont, a CardView root with a guideline, three images, a RelativeLayout,
 * a RecyclerView and two titles. inflate creates the view tree and passes the root to bind. bind
 * takes cardViewBC from the root itself and looks up the other eight children in declaration
 * order. It builds the binding only when all eight are found, and throws naming the first absent
 * ID otherwise.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class ViewholderCardDodontBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same instance as rootView, because bind assigns it from the root.
   */
  @NonNull
  public final CardView cardViewBC;

  /**
   * A Guideline is a zero-size positioning helper for ConstraintLayout. It is still a View, so it
   * is found by ID like the others.
   */
  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imgEllanoText;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * This binding sets nothing on the list, so a caller must supply an adapter and a layout manager
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rvDo;

  @NonNull
  public final TextView titleDo;

  @NonNull
  public final TextView titleDont;

  private ViewholderCardDodontBinding(@NonNull CardView rootView, @NonNull CardView cardViewBC,
      @NonNull Guideline guideline9, @NonNull ImageView imgEllanoText, @NonNull ImageView imgFav,
      @NonNull ImageView imgShare, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView rvDo, @NonNull TextView titleDo, @NonNull TextView titleDont) {
    this.rootView = rootView;
    this.cardViewBC = cardViewBC;
    this.guideline9 = guideline9;
    this.imgEllanoText = imgEllanoText;
    this.imgFav = imgFav;
    this.imgShare = imgShare;
    this.relativeLayout = relativeLayout;
    this.rvDo = rvDo;
    this.titleDo = titleDo;
    this.titleDont = titleDont;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCardDodontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCardDodontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_card_dodont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCardDodontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root rather than searched for, because the lookup covers descendants only.
      // A root that is not a CardView makes this cast throw before any lookup runs.
      CardView cardViewBC = (CardView) rootView;

      // Eight lookups follow in field order. Each sets id first, so a break leaves the failing ID
      // in id.
      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imgEllanoText;
      ImageView imgEllanoText = ViewBindings.findChildViewById(rootView, id);
      if (imgEllanoText == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rvDo;
      RecyclerView rvDo = ViewBindings.findChildViewById(rootView, id);
      if (rvDo == null) {
        break missingId;
      }

      id = R.id.titleDo;
      TextView titleDo = ViewBindings.findChildViewById(rootView, id);
      if (titleDo == null) {
        break missingId;
      }

      id = R.id.titleDont;
      TextView titleDont = ViewBindings.findChildViewById(rootView, id);
      if (titleDont == null) {
        break missingId;
      }

      return new ViewholderCardDodontBinding((CardView) rootView, cardViewBC, guideline9,
          imgEllanoText, imgFav, imgShare, relativeLayout, rvDo, titleDo, titleDont);
    }
    // For instance, a layout lacking both rvDo and titleDont reports only
    // "com.ellano.app:id/rvDo", the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
