/*
 * Gives typed access to the include_social_public_card layout, a CardView holding a carousel
 * RecyclerView, an IndefinitePagerIndicator and two text views. The inflate overloads inflate the
 * layout and pass its root to bind. bind binds the root as cardViewBC and finds the four other
 * views by id. Any missing view makes bind throw with that view's resource name.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public final class IncludeSocialPublicCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, because bind passes the root for both.
   */
  @NonNull
  public final CardView cardViewBC;

  @NonNull
  public final RecyclerView carouselRv;

  @NonNull
  public final IndefinitePagerIndicator circleIndicator;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtViewTitle;

  private IncludeSocialPublicCardBinding(@NonNull CardView rootView, @NonNull CardView cardViewBC,
      @NonNull RecyclerView carouselRv, @NonNull IndefinitePagerIndicator circleIndicator,
      @NonNull TextView txtSearch, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.cardViewBC = cardViewBC;
    this.carouselRv = carouselRv;
    this.circleIndicator = circleIndicator;
    this.txtSearch = txtSearch;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSocialPublicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSocialPublicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attach, so the new root is only added to parent by the explicit
    // addView below; that call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_social_public_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSocialPublicCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each miss breaks out of this block with id set to the id just searched, and only a complete
    // set of finds returns from inside it.
    missingId: {
      // The root is used directly instead of being searched for; a root that is not a CardView
      // throws ClassCastException here rather than the missing-view exception.
      CardView cardViewBC = (CardView) rootView;

      id = R.id.carouselRv;
      RecyclerView carouselRv = ViewBindings.findChildViewById(rootView, id);
      if (carouselRv == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      // The result is typed as the library's IndefinitePagerIndicator, so the view under this id
      // must be that class or a subclass.
      IndefinitePagerIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view; the same root object fills both rootView
      // and cardViewBC.
      return new IncludeSocialPublicCardBinding((CardView) rootView, cardViewBC, carouselRv,
          circleIndicator, txtSearch, txtViewTitle);
    }
    // The numeric id left by the break is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
