/*
 * Typed holder for fragment_foryou_weekly: a share icon and the title and description of a
 * scrolling page. inflate builds the tree and then calls bind. bind fails with the name of the
 * first absent view in the order share icon, title, description. getView and getRoot give back the
 * same scroll view root.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import app.ui.contract.ViewProvider;
import androidx.viewbinding.ViewBindings;
import com.ellano.app.R;

/**
 * Binding for R.layout.fragment_foryou_weekly: this week's reading about the other person.
 */
public final class ForYouWeeklyBinding implements ViewProvider {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Only the view is held; no click handling is set on it in this class.
   */
  @NonNull
  public final ImageView imgViewShare;

  @NonNull
  public final TextView txtViewTitle;

  @NonNull
  public final TextView txtViewDescription;

  private ForYouWeeklyBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgViewShare, @NonNull TextView txtViewTitle, @NonNull TextView txtViewDescription) {
    this.rootView = rootView;
    this.imgViewShare = imgViewShare;
    this.txtViewTitle = txtViewTitle;
    this.txtViewDescription = txtViewDescription;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForYouWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; the root then gets no layout params derived
    // from a parent.
    View root = inflater.inflate(R.layout.fragment_foryou_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForYouWeeklyBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id already set, so a missing title leaves id equal to
    // R.id.txtViewTitle even though the share icon was found.
    missingId: {
      id = R.id.imgViewShare;
      ImageView imgViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imgViewShare == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      id = R.id.txtViewDescription;
      TextView txtViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDescription == null) {
        break missingId;
      }

      // Reached only with all three views present, so none of the final fields is ever null.
      return new ForYouWeeklyBinding((NestedScrollView) rootView, imgViewShare, txtViewTitle, txtViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
