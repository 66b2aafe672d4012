/*
 * Gives typed access to the include_share_fav layout, whose root is a LinearLayout. It holds six
 * view fields. bind checks for three image views, and the constructor looks up the player label
 * and two dividers itself. The inflate overloads create the layout from its resource and delegate
 * to bind. bind returns the finished binding or throws naming the first missing image view.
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

public final class IncludeShareFavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgViewFav;

  @NonNull
  public final ImageView imgViewPlayer;

  @NonNull
  public final ImageView imgViewShare;

  /** The audio row's label and dividers, shown with the player for content that has audio. */
  @NonNull
  public final TextView playerLabel;

  @NonNull
  public final View playerTopDivider;

  @NonNull
  public final View playerBottomDivider;

  private IncludeShareFavBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgViewFav,
      @NonNull ImageView imgViewPlayer, @NonNull ImageView imgViewShare) {
    this.rootView = rootView;
    this.imgViewFav = imgViewFav;
    this.imgViewPlayer = imgViewPlayer;
    this.imgViewShare = imgViewShare;
    // These three are found with findViewById on the root inside the constructor, not in bind, so
    // bind's missing-view check and its exception do not cover them; the result of findViewById is
    // stored as returned.
    this.playerLabel = rootView.findViewById(R.id.playerLabel);
    this.playerTopDivider = rootView.findViewById(R.id.playerTopDivider);
    this.playerBottomDivider = rootView.findViewById(R.id.playerBottomDivider);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked, so a caller passing true
    // must also pass a non-null parent.
    View root = inflater.inflate(R.layout.include_share_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareFavBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Only the fav, player and share image views are checked here; the first one missing ends the
    // block with id still set to it.
    missingId: {
      id = R.id.imgViewFav;
      ImageView imgViewFav = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFav == null) {
        break missingId;
      }

      id = R.id.imgViewPlayer;
      ImageView imgViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPlayer == null) {
        break missingId;
      }

      id = R.id.imgViewShare;
      ImageView imgViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imgViewShare == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is another type, after
      // all three lookups have passed.
      return new IncludeShareFavBinding((LinearLayout) rootView, imgViewFav, imgViewPlayer,
          imgViewShare);
    }
    // The id of the missing view is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
