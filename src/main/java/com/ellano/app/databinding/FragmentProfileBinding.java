/*
 * Gives typed access to the fragment_profile layout, rooted at a NestedScrollView. inflate builds
 * the tree and calls bind. bind resolves nine children by id in field order: four image views, two
 * RecyclerViews, and three included sub-layouts whose roots it wraps in their own binding classes.
 * The first missing id stops the lookup and is reported by name in a NullPointerException, so any
 * binding returned has every field set.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgSpotify;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final ImageView imgYoutube;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final IncludeContactUsBinding profileContactUs;

  @NonNull
  public final IncludeProfileAboutCardBinding profileInfoCard;

  @NonNull
  public final RecyclerView recyclerViewProfileOption;

  @NonNull
  public final IncludeHomeTopbarBinding toolbar;

  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgInstagram, @NonNull ImageView imgSpotify, @NonNull ImageView imgTwitter,
      @NonNull ImageView imgYoutube, @NonNull RecyclerView optionsRecyclerView,
      @NonNull IncludeContactUsBinding profileContactUs,
      @NonNull IncludeProfileAboutCardBinding profileInfoCard,
      @NonNull RecyclerView recyclerViewProfileOption, @NonNull IncludeHomeTopbarBinding toolbar) {
    this.rootView = rootView;
    this.imgInstagram = imgInstagram;
    this.imgSpotify = imgSpotify;
    this.imgTwitter = imgTwitter;
    this.imgYoutube = imgYoutube;
    this.optionsRecyclerView = optionsRecyclerView;
    this.profileContactUs = profileContactUs;
    this.profileInfoCard = profileInfoCard;
    this.recyclerViewProfileOption = recyclerViewProfileOption;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view passed to bind is the layout root. addView
    // attaches it afterward only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was
    // missing.
    missingId: {
      id = R.id.imgInstagram;
      ImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.imgSpotify;
      ImageView imgSpotify = ViewBindings.findChildViewById(rootView, id);
      if (imgSpotify == null) {
        break missingId;
      }

      id = R.id.imgTwitter;
      ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.imgYoutube;
      ImageView imgYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imgYoutube == null) {
        break missingId;
      }

      id = R.id.optionsRecyclerView;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.profileContactUs;
      // Included layouts are looked up as plain Views, and each root found is then handed to the
      // matching Include binding, whose bind resolves the views inside it.
      View profileContactUs = ViewBindings.findChildViewById(rootView, id);
      if (profileContactUs == null) {
        break missingId;
      }
      IncludeContactUsBinding binding_profileContactUs = IncludeContactUsBinding.bind(profileContactUs);

      id = R.id.profileInfoCard;
      View profileInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoCard == null) {
        break missingId;
      }
      IncludeProfileAboutCardBinding binding_profileInfoCard = IncludeProfileAboutCardBinding.bind(profileInfoCard);

      id = R.id.recyclerViewProfileOption;
      RecyclerView recyclerViewProfileOption = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProfileOption == null) {
        break missingId;
      }

      // This uses the same id name, R.id.toolbar, as other layouts in this package, but here the
      // root found is bound as IncludeHomeTopbarBinding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeHomeTopbarBinding binding_toolbar = IncludeHomeTopbarBinding.bind(toolbar);

      // The root must be a NestedScrollView; otherwise the cast throws ClassCastException even
      // though every lookup succeeded.
      return new FragmentProfileBinding((NestedScrollView) rootView, imgInstagram, imgSpotify,
          imgTwitter, imgYoutube, optionsRecyclerView, binding_profileContactUs,
          binding_profileInfoCard, recyclerViewProfileOption, binding_toolbar);
    }
    // Example: if imgInstagram and imgSpotify exist but imgTwitter does not, id is R.id.imgTwitter
    // here and the message ends with that id's full resource name. imgYoutube and the later views
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
