/*
 * Wraps the fragment_detail_today_friend layout: a ScrollView root holding two embedded sections,
 * exposed as nested bindings. bind finds the card_selvitec view and binds it with
 * IncludeOrangeImageviewBinding, then finds todayCard and binds it with IncludeDailyCardBinding.
 * An instance exists only when both views are present and both nested bindings succeed; otherwise
 * an exception is thrown.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class FragmentDetailTodayFriendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncludeOrangeImageviewBinding cardSelvitec;

  @NonNull
  public final IncludeDailyCardBinding todayCard;

  private FragmentDetailTodayFriendBinding(@NonNull ScrollView rootView,
      @NonNull IncludeOrangeImageviewBinding cardSelvitec,
      @NonNull IncludeDailyCardBinding todayCard) {
    this.rootView = rootView;
    this.cardSelvitec = cardSelvitec;
    this.todayCard = todayCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailTodayFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailTodayFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters without attaching
    // it. Attaching happens just below and only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_today_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailTodayFriendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If card_selvitec is missing, the error names it without todayCard being checked; reversing
    // these two lookups would change which id is reported when both are absent.
    missingId: {
      // The id resource is card_selvitec, while the field is cardSelvitec.
      id = R.id.card_selvitec;
      View cardSelvitec = ViewBindings.findChildViewById(rootView, id);
      if (cardSelvitec == null) {
        break missingId;
      }
      // The nested bind runs on the found card view itself, so that card's children are searched
      // for only inside it.
      IncludeOrangeImageviewBinding binding_cardSelvitec = IncludeOrangeImageviewBinding.bind(cardSelvitec);

      id = R.id.todayCard;
      View todayCard = ViewBindings.findChildViewById(rootView, id);
      if (todayCard == null) {
        break missingId;
      }
      // A missing child inside todayCard throws from IncludeDailyCardBinding.bind with that
      // child's id, not from the error path below.
      IncludeDailyCardBinding binding_todayCard = IncludeDailyCardBinding.bind(todayCard);

      // Casting to ScrollView requires the layout's root element to be a ScrollView.
      return new FragmentDetailTodayFriendBinding((ScrollView) rootView, binding_cardSelvitec,
          binding_todayCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
