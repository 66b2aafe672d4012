/*
 * Binds the include_profile_about_card layout, a ConstraintLayout holding plain views and two
 * kinds of nested include: three IncludeProfileCardSocialBinding parts (addFriend, inviteFriend,
 * publicFigure) and three IncludeProfileSignBinding parts (includeSign1 to includeSign3). bind
 * finds each child by ID and, for an included child, at once calls that nested class's bind on the
 * found view, so the whole tree is resolved in one pass. A child missing at either level aborts
 * with a NullPointerException. The result gives typed access to nested views, such as
 * addFriend.txtViewNumber.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class IncludeProfileAboutCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the addFriend include; the include's own view is reached through
   * addFriend.getRoot(), not through a field here.
   */
  @NonNull
  public final IncludeProfileCardSocialBinding addFriend;

  @NonNull
  public final ImageView imgViewPlus;

  /**
   * includeSign1, includeSign2 and includeSign3 share one binding type, yet each holds the
   * ImageView and TextView of its own copy of the include_profile_sign layout.
   */
  @NonNull
  public final IncludeProfileSignBinding includeSign1;

  @NonNull
  public final IncludeProfileSignBinding includeSign2;

  @NonNull
  public final IncludeProfileSignBinding includeSign3;

  @NonNull
  public final IncludeProfileCardSocialBinding inviteFriend;

  /**
   * Looked up from rootView like every other child, not used as the search root for the sign
   * includes.
   */
  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final IncludeProfileCardSocialBinding publicFigure;

  private IncludeProfileAboutCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeProfileCardSocialBinding addFriend, @NonNull ImageView imgViewPlus,
      @NonNull IncludeProfileSignBinding includeSign1,
      @NonNull IncludeProfileSignBinding includeSign2,
      @NonNull IncludeProfileSignBinding includeSign3,
      @NonNull IncludeProfileCardSocialBinding inviteFriend, @NonNull LinearLayout llSign,
      @NonNull TextView nameTextView, @NonNull ImageView profileIcon,
      @NonNull IncludeProfileCardSocialBinding publicFigure) {
    this.rootView = rootView;
    this.addFriend = addFriend;
    this.imgViewPlus = imgViewPlus;
    this.includeSign1 = includeSign1;
    this.includeSign2 = includeSign2;
    this.includeSign3 = includeSign3;
    this.inviteFriend = inviteFriend;
    this.llSign = llSign;
    this.nameTextView = nameTextView;
    this.profileIcon = profileIcon;
    this.publicFigure = publicFigure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileAboutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileAboutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added to parent below,
    // so parent must be non-null then.
    View root = inflater.inflate(R.layout.include_profile_about_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileAboutCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the child being resolved at this level; with addFriend and imgViewPlus present but
    // includeSign1 absent, the message names includeSign1.
    missingId: {
      id = R.id.addFriend;
      View addFriend = ViewBindings.findChildViewById(rootView, id);
      if (addFriend == null) {
        break missingId;
      }
      // The nested bind runs before later IDs here are checked, so a view missing inside addFriend
      // throws from IncludeProfileCardSocialBinding.bind with that layout's ID, even if
      // imgViewPlus is missing as well.
      IncludeProfileCardSocialBinding binding_addFriend = IncludeProfileCardSocialBinding.bind(addFriend);

      id = R.id.imgViewPlus;
      ImageView imgViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPlus == null) {
        break missingId;
      }

      id = R.id.includeSign1;
      View includeSign1 = ViewBindings.findChildViewById(rootView, id);
      if (includeSign1 == null) {
        break missingId;
      }
      // Each sign include is bound on its own; all three must be present and complete, since every
      // nested bind throws on its own missing children.
      IncludeProfileSignBinding binding_includeSign1 = IncludeProfileSignBinding.bind(includeSign1);

      id = R.id.includeSign2;
      View includeSign2 = ViewBindings.findChildViewById(rootView, id);
      if (includeSign2 == null) {
        break missingId;
      }
      IncludeProfileSignBinding binding_includeSign2 = IncludeProfileSignBinding.bind(includeSign2);

      id = R.id.includeSign3;
      View includeSign3 = ViewBindings.findChildViewById(rootView, id);
      if (includeSign3 == null) {
        break missingId;
      }
      IncludeProfileSignBinding binding_includeSign3 = IncludeProfileSignBinding.bind(includeSign3);

      id = R.id.inviteFriend;
      View inviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriend == null) {
        break missingId;
      }
      IncludeProfileCardSocialBinding binding_inviteFriend = IncludeProfileCardSocialBinding.bind(inviteFriend);

      id = R.id.llSign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.publicFigure;
      View publicFigure = ViewBindings.findChildViewById(rootView, id);
      if (publicFigure == null) {
        break missingId;
      }
      IncludeProfileCardSocialBinding binding_publicFigure = IncludeProfileCardSocialBinding.bind(publicFigure);

      // Stores the nested bindings, not the raw include views; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new IncludeProfileAboutCardBinding((ConstraintLayout) rootView, binding_addFriend,
          imgViewPlus, binding_includeSign1, binding_includeSign2, binding_includeSign3,
          binding_inviteFriend, llSign, nameTextView, profileIcon, binding_publicFigure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
