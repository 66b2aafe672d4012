/*
 * Wraps fragment_foryou and exposes its back button, photo, name text and the nested tab bar
 * binding. inflate builds the tree and bind validates it. The tab bar is a separate layout whose
 * own binding is created from the include's root, so its views are reached through includeTabBar.
 * getView and getRoot return the same root, so the object serves wherever either method is called.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.contract.ViewProvider;
import androidx.viewbinding.ViewBindings;
import com.ellano.app.R;

/**
 * Binding for R.layout.fragment_foryou: the other person's photo and name over the tab bar of the "for them" pages.
 */
public final class ForYouBinding implements ViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgViewBack;

  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final TextView txtViewNane;

  /**
   * A nested binding rather than a view: its children are reached as its fields, and it is built
   * by IncludeTabbarBinding.bind on the included root.
   */
  @NonNull
  public final IncludeTabbarBinding includeTabBar;

  private ForYouBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgViewBack, @NonNull ImageView circleImageView, @NonNull TextView txtViewNane, @NonNull IncludeTabbarBinding includeTabBar) {
    this.rootView = rootView;
    this.imgViewBack = imgViewBack;
    this.circleImageView = circleImageView;
    this.txtViewNane = txtViewNane;
    this.includeTabBar = includeTabBar;
  }

  /**
   * Returns the same object as getRoot; both exist so the binding meets the ViewProvider contract
   * as well as the root accessor.
   */
  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_foryou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForYouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgViewBack;
      ImageView imgViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBack == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      ImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.txtViewNane;
      TextView txtViewNane = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNane == null) {
        break missingId;
      }

      id = R.id.includeTabBar;
      // The include is found as a plain View first, and only after the null check is it passed to
      // the nested bind for the lookups inside it.
      View includeTabBarView = ViewBindings.findChildViewById(rootView, id);
      if (includeTabBarView == null) {
        break missingId;
      }
      IncludeTabbarBinding includeTabBar = IncludeTabbarBinding.bind(includeTabBarView);

      // All four pieces were found; the root, cast to LinearLayout, becomes the binding's root.
      return new ForYouBinding((LinearLayout) rootView, imgViewBack, circleImageView, txtViewNane, includeTabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
