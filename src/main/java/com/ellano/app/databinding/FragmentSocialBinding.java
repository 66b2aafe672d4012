/*
 * Binds a ScrollView-rooted layout made of three included sub-layouts and one text view, exposing
 * each include through its own binding type. bind looks them up in the order toolbar,
 * includePupuler, txtViewFriendAdd, includeSocialList. It wraps each include as soon as it is
 * found and throws if any child is absent. inflate creates the tree and calls bind.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

/**
 * Binds fragment_social, the friends tab: the home top bar, the public-figure carousel, the add
 * button and the follow list.
 */
public final class FragmentSocialBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Wraps the child whose id is R.id.toolbar; the views inside it belong to the nested binding.
   */
  @NonNull
  public final IncludeHomeTopbarBinding toolbar;

  @NonNull
  public final IncludeSocialPublicCardBinding includePupuler;

  @NonNull
  public final TextView txtViewFriendAdd;

  @NonNull
  public final IncludeSocialFriendListBinding includeSocialList;

  private FragmentSocialBinding(@NonNull ScrollView rootView,
      @NonNull IncludeHomeTopbarBinding toolbar, @NonNull IncludeSocialPublicCardBinding includePupuler,
      @NonNull TextView txtViewFriendAdd, @NonNull IncludeSocialFriendListBinding includeSocialList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.includePupuler = includePupuler;
    this.txtViewFriendAdd = txtViewFriendAdd;
    this.includeSocialList = includeSocialList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's ScrollView root; attaching, when
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_social, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is wrapped right after its null check. If a later lookup fails, this nested
      // binding is dropped along with the rest.
      IncludeHomeTopbarBinding binding_toolbar = IncludeHomeTopbarBinding.bind(toolbar);

      id = R.id.includePupuler;
      View includePupuler = ViewBindings.findChildViewById(rootView, id);
      if (includePupuler == null) {
        break missingId;
      }
      IncludeSocialPublicCardBinding binding_includePupuler =
          IncludeSocialPublicCardBinding.bind(includePupuler);

      // This is the only plain view here, and it is searched between two includes. So if both it
      // and includeSocialList are absent, the message names txtViewFriendAdd.
      id = R.id.txtViewFriendAdd;
      TextView txtViewFriendAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFriendAdd == null) {
        break missingId;
      }

      id = R.id.includeSocialList;
      View includeSocialList = ViewBindings.findChildViewById(rootView, id);
      if (includeSocialList == null) {
        break missingId;
      }
      IncludeSocialFriendListBinding binding_includeSocialList =
          IncludeSocialFriendListBinding.bind(includeSocialList);

      // The cast throws ClassCastException if the layout's root is not a ScrollView; the order of
      // arguments must match the constructor.
      return new FragmentSocialBinding((ScrollView) rootView, binding_toolbar,
          binding_includePupuler, txtViewFriendAdd, binding_includeSocialList);
    }
    // Turns the failed id into its full resource name, so the message identifies the first missing
    // child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
