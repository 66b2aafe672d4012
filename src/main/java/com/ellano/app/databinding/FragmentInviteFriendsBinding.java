/*
 * Binds the fragment_invite_friends layout, rooted in a ConstraintLayout. inflate inflates the
 * tree detached, adds it to the parent only on request, and passes the root to bind. bind checks
 * eight ids in a fixed order and wraps the included toolbar in its own binding. At the first id
 * that is absent, it throws a NullPointerException carrying that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of fragment_invite_friends. An instance exists only when all of them were
 * found, so no field is ever null.
 */
public final class FragmentInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as the CircleImageView from the de.hdodenhof library, so the layout element with this id
   * must be that class for the typed assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView circleImageView5;

  @NonNull
  public final ImageView imgViewClose;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  /**
   * Unlike the other fields, this is a nested binding over an included toolbar section, not a
   * single view.
   */
  @NonNull
  public final IncludeToolbarBackBinding toolbar;

  private FragmentInviteFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnShare, @NonNull CardView cardView,
      @NonNull CircleImageView circleImageView5, @NonNull ImageView imgViewClose,
      @NonNull TextView textView2, @NonNull TextView textView20, @NonNull TextView textView22,
      @NonNull IncludeToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.circleImageView5 = circleImageView5;
    this.imgViewClose = imgViewClose;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container layout params are applied to the new root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, which bind needs; with
    // true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching so the throw below can name it. For example, when
    // btn_share, cardView and circleImageView5 are found but imgView_close is not, the block is
    // left with id set to imgView_close and the four later lookups are skipped.
    missingId: {
      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circleImageView5;
      CircleImageView circleImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView5 == null) {
        break missingId;
      }

      id = R.id.imgView_close;
      ImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own bind runs last, so its inner views are checked only after every direct
      // view here was found.
      IncludeToolbarBackBinding binding_toolbar = IncludeToolbarBackBinding.bind(toolbar);

      return new FragmentInviteFriendsBinding((ConstraintLayout) rootView, btnShare, cardView,
          circleImageView5, imgViewClose, textView2, textView20, textView22, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
