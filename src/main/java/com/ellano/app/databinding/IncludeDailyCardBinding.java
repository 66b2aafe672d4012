/*
 * Binds the include_daily_card layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds five required descendants by resource ID and passes them, with the
 * root, to the private constructor. The root card is exposed both by getRoot and as
 * cardViewDailly, so both refer to one view. A missing descendant stops binding with a
 * NullPointerException naming its resource, so a caller gets either every field non-null or no
 * binding at all.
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
import com.google.android.material.card.MaterialCardView;

public final class IncludeDailyCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewDailly;

  @NonNull
  public final ConstraintLayout clDailyComment;

  @NonNull
  public final ConstraintLayout clGuestDaily;

  @NonNull
  public final ImageView imgViewFav;

  @NonNull
  public final TextView txtViewDailyToday;

  @NonNull
  public final TextView txtViewForyou;

  /**
   * Only bind calls this constructor, after it has checked every argument; the fields are final
   * and never reassigned.
   */
  private IncludeDailyCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewDailly, @NonNull ConstraintLayout clDailyComment,
      @NonNull ConstraintLayout clGuestDaily, @NonNull ImageView imgViewFav,
      @NonNull TextView txtViewDailyToday, @NonNull TextView txtViewForyou) {
    this.rootView = rootView;
    this.cardViewDailly = cardViewDailly;
    this.clDailyComment = clDailyComment;
    this.clGuestDaily = clGuestDaily;
    this.imgViewFav = imgViewFav;
    this.txtViewDailyToday = txtViewDailyToday;
    this.txtViewForyou = txtViewForyou;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDailyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the view goes into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDailyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent and
    // leaves attachment to the step below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.include_daily_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDailyCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    MaterialCardView cardViewDailly = (MaterialCardView) rootView;

    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // message below names the first absent view; if cl_daily_comment is found but cl_guest_daily
    // is not, id is left at R.id.cl_guest_daily and that name is reported.
    missingId: {
      id = R.id.cl_daily_comment;
      ConstraintLayout clDailyComment = ViewBindings.findChildViewById(rootView, id);
      if (clDailyComment == null) {
        break missingId;
      }

      id = R.id.cl_guest_daily;
      ConstraintLayout clGuestDaily = ViewBindings.findChildViewById(rootView, id);
      if (clGuestDaily == null) {
        break missingId;
      }

      id = R.id.imgViewFav;
      ImageView imgViewFav = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFav == null) {
        break missingId;
      }

      id = R.id.txtViewDailyToday;
      TextView txtViewDailyToday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDailyToday == null) {
        break missingId;
      }

      id = R.id.txtViewForyou;
      TextView txtViewForyou = ViewBindings.findChildViewById(rootView, id);
      if (txtViewForyou == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a MaterialCardView has
      // already failed with ClassCastException at the first cast above.
      return new IncludeDailyCardBinding((MaterialCardView) rootView, cardViewDailly,
          clDailyComment, clGuestDaily, imgViewFav, txtViewDailyToday, txtViewForyou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
