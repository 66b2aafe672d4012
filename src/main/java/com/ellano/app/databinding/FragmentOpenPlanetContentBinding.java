/*
 * Gives typed access to the views of the fragment_open_planet_content layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id in a fixed order and wraps the three included sub-layouts in their own
 * binding classes. It then either returns a fully filled instance or throws, naming the first id
 * it could not find. The fields are final and set once in the private constructor, so callers get
 * an instance only through inflate or bind.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class FragmentOpenPlanetContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeShareFavBinding includeShareFav;

  @NonNull
  public final IncludeNewCloseToolbarBinding includeToolbar;

  @NonNull
  public final IncludeContentPremiumBinding isPremiumView;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView txtViewContent;

  private FragmentOpenPlanetContentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeShareFavBinding includeShareFav,
      @NonNull IncludeNewCloseToolbarBinding includeToolbar,
      @NonNull IncludeContentPremiumBinding isPremiumView, @NonNull TextView textViewDate,
      @NonNull TextView txtViewContent) {
    this.rootView = rootView;
    this.includeShareFav = includeShareFav;
    this.includeToolbar = includeToolbar;
    this.isPremiumView = isPremiumView;
    this.textViewDate = textViewDate;
    this.txtViewContent = txtViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenPlanetContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container layout params and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenPlanetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflater uses parent only for layout params. Attaching is
    // done by hand below, so the value returned is always the layout's own root, not the parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_open_planet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenPlanetContentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so after a break it names the missing view. Lookups run
    // in field order and stop at the first failure.
    missingId: {
      id = R.id.include_share_fav;
      View includeShareFav = ViewBindings.findChildViewById(rootView, id);
      if (includeShareFav == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class, and its inner views are
      // reached through the includeShareFav field.
      IncludeShareFavBinding binding_includeShareFav = IncludeShareFavBinding.bind(includeShareFav);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeNewCloseToolbarBinding binding_includeToolbar = IncludeNewCloseToolbarBinding.bind(includeToolbar);

      id = R.id.isPremiumView;
      View isPremiumView = ViewBindings.findChildViewById(rootView, id);
      if (isPremiumView == null) {
        break missingId;
      }
      IncludeContentPremiumBinding binding_isPremiumView = IncludeContentPremiumBinding.bind(isPremiumView);

      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.txtViewContent;
      TextView txtViewContent = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOpenPlanetContentBinding((LinearLayout) rootView, binding_includeShareFav,
          binding_includeToolbar, binding_isPremiumView, textViewDate, txtViewContent);
    }
    // Example: if include_share_fav and includeToolbar are found but isPremiumView is not, id
    // still equals R.id.isPremiumView, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
