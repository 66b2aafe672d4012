/*
 * Binds fragment_friend_detail, a NestedScrollView holding five include blocks, an exit image, a
 * progress bar and three TextViews. bind finds each view by id in field order and wraps each
 * include root at once in IncludeOrangeImageviewBinding or IncludeDailySocialCardBinding. It calls
 * the constructor with all ten parts only after every lookup succeeds. Four fields share the
 * IncludeDailySocialCardBinding type, and each is bound separately from its own root. The first
 * absent id ends bind with a NullPointerException that names it.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFriendDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeOrangeImageviewBinding cardSelvitec;

  /**
   * This is one of four IncludeDailySocialCardBinding fields. Because they share a type, only the
   * constructor's argument order decides which card lands in which field.
   */
  @NonNull
  public final IncludeDailySocialCardBinding combabilityCard;

  @NonNull
  public final ImageView imgViewExit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final IncludeDailySocialCardBinding todayCard;

  @NonNull
  public final TextView txtViewCondormity;

  @NonNull
  public final TextView txtViewName;

  @NonNull
  public final TextView txtViewTitle;

  @NonNull
  public final IncludeDailySocialCardBinding weekCard;

  @NonNull
  public final IncludeDailySocialCardBinding weekCardCompalibity;

  private FragmentFriendDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeOrangeImageviewBinding cardSelvitec,
      @NonNull IncludeDailySocialCardBinding combabilityCard, @NonNull ImageView imgViewExit,
      @NonNull ProgressBar progressBar, @NonNull IncludeDailySocialCardBinding todayCard,
      @NonNull TextView txtViewCondormity, @NonNull TextView txtViewName,
      @NonNull TextView txtViewTitle, @NonNull IncludeDailySocialCardBinding weekCard,
      @NonNull IncludeDailySocialCardBinding weekCardCompalibity) {
    this.rootView = rootView;
    this.cardSelvitec = cardSelvitec;
    this.combabilityCard = combabilityCard;
    this.imgViewExit = imgViewExit;
    this.progressBar = progressBar;
    this.todayCard = todayCard;
    this.txtViewCondormity = txtViewCondormity;
    this.txtViewName = txtViewName;
    this.txtViewTitle = txtViewTitle;
    this.weekCard = weekCard;
    this.weekCardCompalibity = weekCardCompalibity;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so the result is the layout root; when
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_friend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_selvitec;
      View cardSelvitec = ViewBindings.findChildViewById(rootView, id);
      if (cardSelvitec == null) {
        break missingId;
      }
      // The include root is wrapped as soon as it is found, so anything thrown by
      // IncludeOrangeImageviewBinding.bind is raised before the later ids are checked.
      IncludeOrangeImageviewBinding binding_cardSelvitec = IncludeOrangeImageviewBinding.bind(cardSelvitec);

      id = R.id.combability_card;
      View combabilityCard = ViewBindings.findChildViewById(rootView, id);
      if (combabilityCard == null) {
        break missingId;
      }
      IncludeDailySocialCardBinding binding_combabilityCard = IncludeDailySocialCardBinding.bind(combabilityCard);

      id = R.id.imgViewExit;
      ImageView imgViewExit = ViewBindings.findChildViewById(rootView, id);
      if (imgViewExit == null) {
        break missingId;
      }

      // progressBar's id comes from com.ellano.app.R while the others use the app's R. It is found
      // only if that int equals the layout's id.
      id = com.ellano.app.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.todayCard;
      View todayCard = ViewBindings.findChildViewById(rootView, id);
      if (todayCard == null) {
        break missingId;
      }
      // todayCard, weekCard and weekCardCompalibity each get a fresh IncludeDailySocialCardBinding
      // from their own root, independent of the one made for combability_card.
      IncludeDailySocialCardBinding binding_todayCard = IncludeDailySocialCardBinding.bind(todayCard);

      id = R.id.txtViewCondormity;
      TextView txtViewCondormity = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCondormity == null) {
        break missingId;
      }

      id = R.id.txtViewName;
      TextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      id = R.id.weekCard;
      View weekCard = ViewBindings.findChildViewById(rootView, id);
      if (weekCard == null) {
        break missingId;
      }
      IncludeDailySocialCardBinding binding_weekCard = IncludeDailySocialCardBinding.bind(weekCard);

      id = R.id.weekCardCompalibity;
      View weekCardCompalibity = ViewBindings.findChildViewById(rootView, id);
      if (weekCardCompalibity == null) {
        break missingId;
      }
      IncludeDailySocialCardBinding binding_weekCardCompalibity = IncludeDailySocialCardBinding.bind(weekCardCompalibity);

      // Arguments follow the constructor's parameter order, which is alphabetical by field. The
      // four daily-card bindings share a type, so a swap would compile yet fill the wrong fields.
      return new FragmentFriendDetailBinding((NestedScrollView) rootView, binding_cardSelvitec,
          binding_combabilityCard, imgViewExit, progressBar, binding_todayCard, txtViewCondormity,
          txtViewName, txtViewTitle, binding_weekCard, binding_weekCardCompalibity);
    }
    // getResourceName runs first, so an id unknown to the resources raises
    // Resources.NotFoundException before this exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
