/*
 * Binds the fragment_story_display layout's views into typed final fields, so callers reach each
 * child without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by ID in a fixed order and hands the included premium section to
 * IncludeStoryPremiumBinding.bind. Only then does it call the private constructor, so an instance
 * always holds every reference. A missing child stops binding with a NullPointerException that
 * names the first absent ID.
 */
package com.alnozo.storydemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ellano.app.R;
import com.alnozo.storymodule.customview.StoriesProgressView;

public final class FragmentStoryDisplayBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot so the ViewBinding
   * contract returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView brandIcon;

  @NonNull
  public final TextView deeplink;

  /**
   * Holds a nested binding rather than the raw included view, so the premium children are reached
   * as includeStoryPremium.premiumButton and includeStoryPremium.premiumMessage.
   */
  @NonNull
  public final IncludeStoryPremiumBinding includeStoryPremium;

  @NonNull
  public final View next;

  @NonNull
  public final View previous;

  @NonNull
  public final ConstraintLayout shareLl;

  @NonNull
  public final TextView shareStory;

  @NonNull
  public final StoriesProgressView storiesProgressView;

  @NonNull
  public final AppCompatImageView storyDisplayImage;

  @NonNull
  public final TextView storyDisplayNick;

  @NonNull
  public final AppCompatImageView storyDisplayProfilePicture;

  @NonNull
  public final PlayerView storyDisplayVideo;

  @NonNull
  public final ProgressBar storyDisplayVideoProgress;

  @NonNull
  public final ConstraintLayout storyOverlay;

  @NonNull
  public final TextView txtViewDesc;

  @NonNull
  public final TextView txtViewSong;

  @NonNull
  public final TextView txtViewTitle;

  @NonNull
  public final View view;

  /**
   * Private so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentStoryDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView brandIcon, @NonNull TextView deeplink,
      @NonNull IncludeStoryPremiumBinding includeStoryPremium, @NonNull View next,
      @NonNull View previous, @NonNull ConstraintLayout shareLl, @NonNull TextView shareStory,
      @NonNull StoriesProgressView storiesProgressView,
      @NonNull AppCompatImageView storyDisplayImage, @NonNull TextView storyDisplayNick,
      @NonNull AppCompatImageView storyDisplayProfilePicture, @NonNull PlayerView storyDisplayVideo,
      @NonNull ProgressBar storyDisplayVideoProgress, @NonNull ConstraintLayout storyOverlay,
      @NonNull TextView txtViewDesc, @NonNull TextView txtViewSong, @NonNull TextView txtViewTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.deeplink = deeplink;
    this.includeStoryPremium = includeStoryPremium;
    this.next = next;
    this.previous = previous;
    this.shareLl = shareLl;
    this.shareStory = shareStory;
    this.storiesProgressView = storiesProgressView;
    this.storyDisplayImage = storyDisplayImage;
    this.storyDisplayNick = storyDisplayNick;
    this.storyDisplayProfilePicture = storyDisplayProfilePicture;
    this.storyDisplayVideo = storyDisplayVideo;
    this.storyDisplayVideoProgress = storyDisplayVideoProgress;
    this.storyOverlay = storyOverlay;
    this.txtViewDesc = txtViewDesc;
    this.txtViewSong = txtViewSong;
    this.txtViewTitle = txtViewTitle;
    this.view = view;
  }

  /**
   * Returns the root that was passed to bind, typed as ConstraintLayout rather than View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no layout params from a container and
   * stays unattached.
   */
  @NonNull
  public static FragmentStoryDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while leaving attachment to the next step. A true attachToParent therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_story_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryDisplayBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step. After a break it still names the child that was
    // not found, which the error message below reports.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw.
    missingId: {
      id = R.id.brandIcon;
      AppCompatImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.deeplink;
      TextView deeplink = ViewBindings.findChildViewById(rootView, id);
      if (deeplink == null) {
        break missingId;
      }

      id = R.id.include_story_premium;
      View includeStoryPremium = ViewBindings.findChildViewById(rootView, id);
      if (includeStoryPremium == null) {
        break missingId;
      }
      // Binding the included layout here means a missing premium_button or premium_message throws
      // from the nested bind before the remaining children of this layout are checked.
      IncludeStoryPremiumBinding binding_includeStoryPremium = IncludeStoryPremiumBinding.bind(includeStoryPremium);

      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      View previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.shareLl;
      ConstraintLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.share_story;
      TextView shareStory = ViewBindings.findChildViewById(rootView, id);
      if (shareStory == null) {
        break missingId;
      }

      id = R.id.storiesProgressView;
      StoriesProgressView storiesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressView == null) {
        break missingId;
      }

      id = R.id.storyDisplayImage;
      AppCompatImageView storyDisplayImage = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayImage == null) {
        break missingId;
      }

      id = R.id.storyDisplayNick;
      TextView storyDisplayNick = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayNick == null) {
        break missingId;
      }

      id = R.id.storyDisplayProfilePicture;
      AppCompatImageView storyDisplayProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayProfilePicture == null) {
        break missingId;
      }

      id = R.id.storyDisplayVideo;
      PlayerView storyDisplayVideo = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayVideo == null) {
        break missingId;
      }

      id = R.id.storyDisplayVideoProgress;
      ProgressBar storyDisplayVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayVideoProgress == null) {
        break missingId;
      }

      id = R.id.storyOverlay;
      ConstraintLayout storyOverlay = ViewBindings.findChildViewById(rootView, id);
      if (storyOverlay == null) {
        break missingId;
      }

      id = R.id.txtViewDesc;
      TextView txtViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDesc == null) {
        break missingId;
      }

      id = R.id.txtViewSong;
      TextView txtViewSong = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSong == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type makes it
      // throw ClassCastException.
      return new FragmentStoryDisplayBinding((ConstraintLayout) rootView, brandIcon, deeplink,
          binding_includeStoryPremium, next, previous, shareLl, shareStory, storiesProgressView,
          storyDisplayImage, storyDisplayNick, storyDisplayProfilePicture, storyDisplayVideo,
          storyDisplayVideoProgress, storyOverlay, txtViewDesc, txtViewSong, txtViewTitle, view);
    }
    // Example: if deeplink is absent, id still equals R.id.deeplink, so the message ends with that
    // ID's full resource name, and no later child is examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
