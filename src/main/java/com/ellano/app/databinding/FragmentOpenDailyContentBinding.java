/*
 * Binds the fragment_open_daily_content layout, whose root is a CardView holding image views, two
 * TextViews, a RelativeLayout and two included layouts. inflate builds the tree and hands it to
 * bind. bind looks up each child by id in field order and wraps the two includes in their own
 * bindings. It throws with the first missing id. The shareView field is the root card itself, so
 * it gets no lookup and can never be reported missing.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentOpenDailyContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgPlayer;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final IncludeContentPremiumBinding isPremiumView;

  @NonNull
  public final RelativeLayout ll;

  /**
   * Refers to the same object as getRoot(), not to a separate child.
   */
  @NonNull
  public final CardView shareView;

  @NonNull
  public final CustomToolbarCloseBinding toolbar;

  @NonNull
  public final TextView txtViewContent;

  @NonNull
  public final TextView txtViewTitle;

  private FragmentOpenDailyContentBinding(@NonNull CardView rootView,
      @NonNull CircleImageView circleImageView, @NonNull ImageView imageView13,
      @NonNull ImageView imgFav, @NonNull ImageView imgPlayer, @NonNull ImageView imgShare,
      @NonNull IncludeContentPremiumBinding isPremiumView, @NonNull RelativeLayout ll,
      @NonNull CardView shareView, @NonNull CustomToolbarCloseBinding toolbar,
      @NonNull TextView txtViewContent, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.imageView13 = imageView13;
    this.imgFav = imgFav;
    this.imgPlayer = imgPlayer;
    this.imgShare = imgShare;
    this.isPremiumView = isPremiumView;
    this.ll = ll;
    this.shareView = shareView;
    this.toolbar = toolbar;
    this.txtViewContent = txtViewContent;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenDailyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached root it returns has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenDailyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets this layout's root. addView attaches it afterward only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_open_daily_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenDailyContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.circleImageView;
      // The match is typed to this local, so a view with this id that is not a CircleImageView
      // throws a ClassCastException.
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.imgPlayer;
      ImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.isPremiumView;
      View isPremiumView = ViewBindings.findChildViewById(rootView, id);
      if (isPremiumView == null) {
        break missingId;
      }
      // The premium include's inner views are reached through this nested binding.
      IncludeContentPremiumBinding binding_isPremiumView = IncludeContentPremiumBinding.bind(isPremiumView);

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The root itself is used with no id check, and id is left at R.id.ll. A root that is not a
      // CardView therefore fails here with a ClassCastException, before toolbar, txtViewContent
      // and txtViewTitle are checked.
      CardView shareView = (CardView) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views come through this nested binding; it is dropped if a later
      // TextView lookup fails.
      CustomToolbarCloseBinding binding_toolbar = CustomToolbarCloseBinding.bind(toolbar);

      id = R.id.txtViewContent;
      TextView txtViewContent = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContent == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again as shareView, so both fields hold the one
      // card.
      return new FragmentOpenDailyContentBinding((CardView) rootView, circleImageView, imageView13,
          imgFav, imgPlayer, imgShare, binding_isPremiumView, ll, shareView, binding_toolbar,
          txtViewContent, txtViewTitle);
    }
    // Example: if everything through the toolbar is found but txtViewContent is not, id holds
    // R.id.txtViewContent, and txtViewTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
