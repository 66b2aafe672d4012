/*
 * Binds R.layout.fragment_selvitec, a ScrollView screen, to a close toolbar, three selvitec
 * includes, a share layout, a LinearLayout, an ImageView and a title TextView. Either inflate
 * overload passes the fresh root to bind. bind checks eight ids in order and builds each nested
 * binding as soon as its view is found. The first absent id stops the lookups and is reported by
 * name, so the constructor receives only views that were found.
 */
package com.ellano.app.databinding;

import com.ellano.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View references for R.layout.fragment_selvitec. Four includes and the share layout each get
 * their own binding, so one bind call also checks their children.
 */
public final class FragmentSelvitecBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The four include fields hold binding objects of their own layouts; the children of those
   * included views are reached through these objects, not through this class.
   */
  @NonNull
  public final IncludeNewCloseToolbarBinding closeToolbar;

  @NonNull
  public final IncludeSelvitecChartBinding includeChart;

  @NonNull
  public final IncludeSelvitecCircleBinding includeCircle;

  @NonNull
  public final IncludeSelvitecContentBinding includeIntellectualContent;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ImageView shareImageView;

  /**
   * Typed as FragmentShareBiorhytmBinding but found by the id share_layout inside this layout; its
   * bind runs against that child view, not against a separate inflation.
   */
  @NonNull
  public final FragmentShareBiorhytmBinding shareLayout;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameter order matches both bind's lookup order and the field order; all of them are
   * positional, so reordering here means changing the call in bind too.
   */
  private FragmentSelvitecBinding(@NonNull ScrollView rootView,
      @NonNull IncludeNewCloseToolbarBinding closeToolbar,
      @NonNull IncludeSelvitecChartBinding includeChart,
      @NonNull IncludeSelvitecCircleBinding includeCircle,
      @NonNull IncludeSelvitecContentBinding includeIntellectualContent,
      @NonNull LinearLayout linearLayout7, @NonNull ImageView shareImageView,
      @NonNull FragmentShareBiorhytmBinding shareLayout, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.closeToolbar = closeToolbar;
    this.includeChart = includeChart;
    this.includeCircle = includeCircle;
    this.includeIntellectualContent = includeIntellectualContent;
    this.linearLayout7 = linearLayout7;
    this.shareImageView = shareImageView;
    this.shareLayout = shareLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelvitecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelvitecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the ScrollView root for bind's cast; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_selvitec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelvitecBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block's only exits are the return at its end and the breaks, and every break lands on
    // the resource-name lookup and throw that follow it.
    missingId: {
      id = R.id.close_toolbar;
      View closeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (closeToolbar == null) {
        break missingId;
      }
      // Nested binds run in order too: a child missing inside the close toolbar include throws
      // from this call before include_chart is looked up.
      IncludeNewCloseToolbarBinding binding_closeToolbar = IncludeNewCloseToolbarBinding.bind(closeToolbar);

      id = R.id.include_chart;
      View includeChart = ViewBindings.findChildViewById(rootView, id);
      if (includeChart == null) {
        break missingId;
      }
      IncludeSelvitecChartBinding binding_includeChart = IncludeSelvitecChartBinding.bind(includeChart);

      id = R.id.include_circle;
      View includeCircle = ViewBindings.findChildViewById(rootView, id);
      if (includeCircle == null) {
        break missingId;
      }
      IncludeSelvitecCircleBinding binding_includeCircle = IncludeSelvitecCircleBinding.bind(includeCircle);

      id = R.id.include_intellectual_content;
      View includeIntellectualContent = ViewBindings.findChildViewById(rootView, id);
      if (includeIntellectualContent == null) {
        break missingId;
      }
      // Only the id include_intellectual_content decides which view this content binding wraps;
      // the binding type alone does not tie it to that view.
      IncludeSelvitecContentBinding binding_includeIntellectualContent = IncludeSelvitecContentBinding.bind(includeIntellectualContent);

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.share_layout;
      View shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }
      // A view missing inside the share layout throws from FragmentShareBiorhytmBinding.bind
      // before textTitle is checked.
      FragmentShareBiorhytmBinding binding_shareLayout = FragmentShareBiorhytmBinding.bind(shareLayout);

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentSelvitecBinding((ScrollView) rootView, binding_closeToolbar,
          binding_includeChart, binding_includeCircle, binding_includeIntellectualContent,
          linearLayout7, shareImageView, binding_shareLayout, textTitle);
    }
    // Example: if only textTitle is absent, seven lookups and five nested binds succeed, then id
    // still holds R.id.textTitle when its name is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
