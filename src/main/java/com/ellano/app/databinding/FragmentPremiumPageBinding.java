/*
 * Gives typed access to the fragment_premium_page layout, whose root is a ConstraintLayout that is
 * also exposed as the constraintLayout field. The inflate overloads build the tree and call bind.
 * bind looks up seven children by id, in field order, and stops at the first missing one by
 * throwing a NullPointerException that names it. Because constraintLayout is the root itself, it
 * needs no lookup and can never be the reported id. The returned binding's root and
 * constraintLayout fields hold the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class FragmentPremiumPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imgViewClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtViewDesc;

  @NonNull
  public final TextView txtViewPremium;

  @NonNull
  public final TextView txtViewTitle;

  private FragmentPremiumPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView15, @NonNull ImageView imgViewClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtViewDesc,
      @NonNull TextView txtViewPremium, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.imageView15 = imageView15;
    this.imgViewClose = imgViewClose;
    this.recyclerView = recyclerView;
    this.txtViewDesc = txtViewDesc;
    this.txtViewPremium = txtViewPremium;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation so bind always sees the layout root; attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_premium_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumPageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; after a break, the code below converts it to a resource
    // name for the message.
    missingId: {
      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root view itself is the constraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // If cardView was found but this view is not, the message names imageView15 even when later
      // views are also absent.
      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imgViewClose;
      ImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtViewDesc;
      TextView txtViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDesc == null) {
        break missingId;
      }

      id = R.id.txtViewPremium;
      TextView txtViewPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPremium == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every field of the new binding is
      // non-null.
      return new FragmentPremiumPageBinding((ConstraintLayout) rootView, cardView, constraintLayout,
          imageView15, imgViewClose, recyclerView, txtViewDesc, txtViewPremium, txtViewTitle);
    }
    // The thrown type is NullPointerException, so callers that want to catch a missing-view
    // failure must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
