/*
 * Gives typed access to a ScrollView-rooted layout that holds a close image, a text button and
 * three included sub-layouts, each wrapped in its own binding type. bind finds every child by id.
 * For each include it takes the include's root view and passes it to that include type's bind, so
 * the returned holder carries nested bindings rather than raw views. inflate builds the tree and
 * delegates to bind.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * Binds fragment_social_add_friend, adding an app user by e-mail: close, the e-mail field, the
 * relationship picker, the consent box and the add button.
 */
public final class FragmentSocialAddFriendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * A nested binding made from the include's root view. Its inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final IncludeEdittextBinding includeEmail;

  @NonNull
  public final IncludeSpinnerBinding includeRelationShip;

  @NonNull
  public final IncludeCheckboxBinding includeApplied;

  @NonNull
  public final TextView txtViewFriendAdd;

  private FragmentSocialAddFriendBinding(@NonNull ScrollView rootView, @NonNull ImageView imageViewClose,
      @NonNull IncludeEdittextBinding includeEmail, @NonNull IncludeSpinnerBinding includeRelationShip,
      @NonNull IncludeCheckboxBinding includeApplied, @NonNull TextView txtViewFriendAdd) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.includeEmail = includeEmail;
    this.includeRelationShip = includeRelationShip;
    this.includeApplied = includeApplied;
    this.txtViewFriendAdd = txtViewFriendAdd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ScrollView root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_social_add_friend, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialAddFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.includeEmail;
      // Found as a plain View because the included layout decides the type of its root; the typed
      // wrapping happens in the next step.
      View includeEmail = ViewBindings.findChildViewById(rootView, id);
      if (includeEmail == null) {
        break missingId;
      }
      // The nested bind runs at once, before the next lookup, so anything it throws is raised
      // before includeRelationShip or any later id is checked.
      IncludeEdittextBinding binding_includeEmail = IncludeEdittextBinding.bind(includeEmail);

      id = R.id.includeRelationShip;
      View includeRelationShip = ViewBindings.findChildViewById(rootView, id);
      if (includeRelationShip == null) {
        break missingId;
      }
      IncludeSpinnerBinding binding_includeRelationShip = IncludeSpinnerBinding.bind(includeRelationShip);

      id = R.id.includeApplied;
      View includeApplied = ViewBindings.findChildViewById(rootView, id);
      if (includeApplied == null) {
        break missingId;
      }
      IncludeCheckboxBinding binding_includeApplied = IncludeCheckboxBinding.bind(includeApplied);

      id = R.id.txtViewFriendAdd;
      TextView txtViewFriendAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFriendAdd == null) {
        break missingId;
      }

      // The nested bindings are passed here, not the include views, so callers never handle the
      // raw include roots.
      return new FragmentSocialAddFriendBinding((ScrollView) rootView, imageViewClose, binding_includeEmail,
          binding_includeRelationShip, binding_includeApplied, txtViewFriendAdd);
    }
    // id still holds the failed lookup, for example R.id.includeApplied when only that include is
    // absent, and is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
