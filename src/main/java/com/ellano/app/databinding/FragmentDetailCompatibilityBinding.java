/*
 * Wraps the fragment_detail_compatibility layout: a ScrollView root holding three embedded cards.
 * Each card is exposed as its own nested binding rather than as a raw view. bind finds each card
 * view by id and immediately passes it to the nested binding's bind, which in turn resolves that
 * card's own children. compabilityCard and compabilityWeeklyCard share the IncludeDailyCardBinding
 * type but wrap different views. The instance is built only after all three nested bindings
 * succeed.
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

public final class FragmentDetailCompatibilityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Two fields of the same binding type come from different ids, so calls through compabilityCard
   * and compabilityWeeklyCard touch separate view trees.
   */
  @NonNull
  public final IncludeDailyCardBinding compabilityCard;

  @NonNull
  public final IncludeDailyCardBinding compabilityWeeklyCard;

  @NonNull
  public final IncludeOrangeCardBinding dailyGarrilixCard;

  private FragmentDetailCompatibilityBinding(@NonNull ScrollView rootView,
      @NonNull IncludeDailyCardBinding compabilityCard,
      @NonNull IncludeDailyCardBinding compabilityWeeklyCard,
      @NonNull IncludeOrangeCardBinding dailyGarrilixCard) {
    this.rootView = rootView;
    this.compabilityCard = compabilityCard;
    this.compabilityWeeklyCard = compabilityWeeklyCard;
    this.dailyGarrilixCard = dailyGarrilixCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailCompatibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailCompatibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_detail_compatibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailCompatibilityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The outer lookup only checks that each card's root view exists. Failures inside a card come
    // from the nested bind, not from this block's error path.
    missingId: {
      id = R.id.compabilityCard;
      View compabilityCard = ViewBindings.findChildViewById(rootView, id);
      if (compabilityCard == null) {
        break missingId;
      }
      // Binding happens right after the lookup, so a problem inside the first card surfaces before
      // the second card is even searched for.
      IncludeDailyCardBinding binding_compabilityCard = IncludeDailyCardBinding.bind(compabilityCard);

      id = R.id.compabilityWeeklyCard;
      View compabilityWeeklyCard = ViewBindings.findChildViewById(rootView, id);
      if (compabilityWeeklyCard == null) {
        break missingId;
      }
      // This reuses the same nested binding class as compabilityCard, so both cards must contain
      // the same child ids.
      IncludeDailyCardBinding binding_compabilityWeeklyCard = IncludeDailyCardBinding.bind(compabilityWeeklyCard);

      id = R.id.dailyGarrilixCard;
      View dailyGarrilixCard = ViewBindings.findChildViewById(rootView, id);
      if (dailyGarrilixCard == null) {
        break missingId;
      }
      // The third card uses a different nested binding, IncludeOrangeCardBinding, so its layout is
      // checked against that class's requirements instead.
      IncludeOrangeCardBinding binding_dailyGarrilixCard = IncludeOrangeCardBinding.bind(dailyGarrilixCard);

      // The root must be a ScrollView, or the cast throws ClassCastException.
      return new FragmentDetailCompatibilityBinding((ScrollView) rootView, binding_compabilityCard,
          binding_compabilityWeeklyCard, binding_dailyGarrilixCard);
    }
    // id is reported only for cards missing at this level. For example, if compabilityWeeklyCard
    // is absent, id equals R.id.compabilityWeeklyCard when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
