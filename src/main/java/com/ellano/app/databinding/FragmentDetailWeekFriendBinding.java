/*
 * Wraps the fragment_detail_week_friend layout: a ScrollView root with two embedded sections. It
 * has the same shape as FragmentDetailTodayFriendBinding, except that the second section's id is
 * weeklyCard. bind first binds card_selvitec through IncludeOrangeImageviewBinding and then binds
 * weeklyCard through IncludeDailyCardBinding. Either both nested bindings end up in the final
 * fields, or bind throws.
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

public final class FragmentDetailWeekFriendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IncludeOrangeImageviewBinding cardSelvitec;

  @NonNull
  public final IncludeDailyCardBinding weeklyCard;

  private FragmentDetailWeekFriendBinding(@NonNull ScrollView rootView,
      @NonNull IncludeOrangeImageviewBinding cardSelvitec,
      @NonNull IncludeDailyCardBinding weeklyCard) {
    this.rootView = rootView;
    this.cardSelvitec = cardSelvitec;
    this.weeklyCard = weeklyCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailWeekFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailWeekFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here, and attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_detail_week_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailWeekFriendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The id card_selvitec is looked up first. If it is absent, the weeklyCard lookup never runs
    // and the error names card_selvitec.
    missingId: {
      id = R.id.card_selvitec;
      View cardSelvitec = ViewBindings.findChildViewById(rootView, id);
      if (cardSelvitec == null) {
        break missingId;
      }
      // Binding inside the block means an error in the card's own children is raised by the nested
      // class, before weeklyCard is looked up.
      IncludeOrangeImageviewBinding binding_cardSelvitec = IncludeOrangeImageviewBinding.bind(cardSelvitec);

      id = R.id.weeklyCard;
      View weeklyCard = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCard == null) {
        break missingId;
      }
      // The weekly section uses the same IncludeDailyCardBinding class as todayCard in the today
      // layout, so it needs the same child ids.
      IncludeDailyCardBinding binding_weeklyCard = IncludeDailyCardBinding.bind(weeklyCard);

      // Throws ClassCastException unless the root element is a ScrollView.
      return new FragmentDetailWeekFriendBinding((ScrollView) rootView, binding_cardSelvitec,
          binding_weeklyCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
