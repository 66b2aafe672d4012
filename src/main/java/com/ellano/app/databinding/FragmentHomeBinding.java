/*
 * Gives typed access to the views of the fragment_home layout, whose root is a NestedScrollView.
 * inflate builds the view tree and hands its root to bind. bind looks up nine child views by id in
 * a fixed order, wraps each included section in its own binding class, and only then calls the
 * private constructor. A lookup that finds nothing stops the sequence and raises a
 * NullPointerException naming that id, so a caller gets either a fully populated instance or an
 * exception.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewholderCelestialCardBinding celestialCard;

  @NonNull
  public final IncludeSollanexChatBinding dailySollanexAi;

  @NonNull
  public final IncludeHomePlanetCardBinding dailyPlanetCard;

  @NonNull
  public final IncludeHomeTransitCardBinding dailyTransitCard;

  @NonNull
  public final ViewholderGarrilixBinding itemGarrilix;

  @NonNull
  public final NewPremiumCardBinding premiumCart;

  /**
   * storyRv is the only child kept as a plain view; every other field here is a nested binding
   * over an included section.
   */
  @NonNull
  public final RecyclerView storyRv;

  @NonNull
  public final IncludeHomeTopbarBinding topbarInclude;

  @NonNull
  public final ItemHomeWeeklyBinding weeklyCard;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewholderCelestialCardBinding celestialCard,
      @NonNull IncludeSollanexChatBinding dailySollanexAi,
      @NonNull IncludeHomePlanetCardBinding dailyPlanetCard,
      @NonNull IncludeHomeTransitCardBinding dailyTransitCard,
      @NonNull ViewholderGarrilixBinding itemGarrilix,
      @NonNull NewPremiumCardBinding premiumCart, @NonNull RecyclerView storyRv,
      @NonNull IncludeHomeTopbarBinding topbarInclude, @NonNull ItemHomeWeeklyBinding weeklyCard) {
    this.rootView = rootView;
    this.celestialCard = celestialCard;
    this.dailySollanexAi = dailySollanexAi;
    this.dailyPlanetCard = dailyPlanetCard;
    this.dailyTransitCard = dailyTransitCard;
    this.itemGarrilix = itemGarrilix;
    this.premiumCart = premiumCart;
    this.storyRv = storyRv;
    this.topbarInclude = topbarInclude;
    this.weeklyCard = weeklyCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new tree gets no layout params from a container and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params and the inflater
    // returns this layout's own root rather than the parent. bind depends on that root for its
    // lookups and its cast.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found. For example, if the first five views exist and premium_cart does not, the message
    // names premium_cart and the later lookups never run.
    missingId: {
      id = R.id.celestial_card;
      View celestialCard = ViewBindings.findChildViewById(rootView, id);
      if (celestialCard == null) {
        break missingId;
      }
      // The included view is bound right away, so a view missing inside that section fails in its
      // own bind, before the remaining lookups here run.
      ViewholderCelestialCardBinding binding_celestialCard = ViewholderCelestialCardBinding.bind(celestialCard);

      id = R.id.daily_sollanex_ai;
      View dailySollanexAi = ViewBindings.findChildViewById(rootView, id);
      if (dailySollanexAi == null) {
        break missingId;
      }
      IncludeSollanexChatBinding binding_dailySollanexAi = IncludeSollanexChatBinding.bind(dailySollanexAi);

      id = R.id.daily_planet_card;
      View dailyPlanetCard = ViewBindings.findChildViewById(rootView, id);
      if (dailyPlanetCard == null) {
        break missingId;
      }
      IncludeHomePlanetCardBinding binding_dailyPlanetCard = IncludeHomePlanetCardBinding.bind(dailyPlanetCard);

      id = R.id.daily_transit_card;
      View dailyTransitCard = ViewBindings.findChildViewById(rootView, id);
      if (dailyTransitCard == null) {
        break missingId;
      }
      IncludeHomeTransitCardBinding binding_dailyTransitCard = IncludeHomeTransitCardBinding.bind(dailyTransitCard);

      id = R.id.item_garrilix;
      View itemGarrilix = ViewBindings.findChildViewById(rootView, id);
      if (itemGarrilix == null) {
        break missingId;
      }
      ViewholderGarrilixBinding binding_itemGarrilix = ViewholderGarrilixBinding.bind(itemGarrilix);

      id = R.id.premium_cart;
      View premiumCart = ViewBindings.findChildViewById(rootView, id);
      if (premiumCart == null) {
        break missingId;
      }
      NewPremiumCardBinding binding_premiumCart = NewPremiumCardBinding.bind(premiumCart);

      id = R.id.story_rv;
      // findChildViewById is generic, so the result is cast to RecyclerView on assignment. A
      // different view class with this id fails with a ClassCastException rather than taking the
      // missing-id path.
      RecyclerView storyRv = ViewBindings.findChildViewById(rootView, id);
      if (storyRv == null) {
        break missingId;
      }

      id = R.id.topbar_include;
      View topbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (topbarInclude == null) {
        break missingId;
      }
      IncludeHomeTopbarBinding binding_topbarInclude = IncludeHomeTopbarBinding.bind(topbarInclude);

      id = R.id.weekly_card;
      View weeklyCard = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCard == null) {
        break missingId;
      }
      ItemHomeWeeklyBinding binding_weeklyCard = ItemHomeWeeklyBinding.bind(weeklyCard);

      // The cast to NestedScrollView runs only after all nine lookups succeed, so a root of
      // another type fails here with a ClassCastException.
      return new FragmentHomeBinding((NestedScrollView) rootView, binding_celestialCard,
          binding_dailySollanexAi, binding_dailyPlanetCard, binding_dailyTransitCard,
          binding_itemGarrilix, binding_premiumCart, storyRv, binding_topbarInclude,
          binding_weeklyCard);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
