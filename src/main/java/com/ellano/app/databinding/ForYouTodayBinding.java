/*
 * Holds typed references into fragment_foryou_today, whose root is a scroll view holding two
 * texts, a ViewPager2 and a circle indicator. inflate creates the tree, and bind looks each view
 * up under the root and fails on the first one absent. The pager and the indicator are only stored
 * side by side; nothing here links the indicator to the pager.
 */
package com.ellano.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import app.ui.contract.ViewProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.ellano.app.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Binding for R.layout.fragment_foryou_today: today's reading about the other person and the pager of today's transits.
 */
public final class ForYouTodayBinding implements ViewProvider {
  /**
   * The root is a NestedScrollView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView txtViewTitle;

  @NonNull
  public final TextView txtViewDescription;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * An indicator from the circleindicator library, kept beside viewPager2; the two views stay
   * independent until a caller connects them.
   */
  @NonNull
  public final CircleIndicator3 circleIndicator;

  private ForYouTodayBinding(@NonNull NestedScrollView rootView, @NonNull TextView txtViewTitle, @NonNull TextView txtViewDescription, @NonNull ViewPager2 viewPager2, @NonNull CircleIndicator3 circleIndicator) {
    this.rootView = rootView;
    this.txtViewTitle = txtViewTitle;
    this.txtViewDescription = txtViewDescription;
    this.viewPager2 = viewPager2;
    this.circleIndicator = circleIndicator;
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
  public static ForYouTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps attachment under this method's control, so addView
    // below runs only when requested and the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_foryou_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForYouTodayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Checked last, so when both the pager and the indicator are missing the message names the
      // pager.
      id = R.id.circleIndicator;
      CircleIndicator3 circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      return new ForYouTodayBinding((NestedScrollView) rootView, txtViewTitle, txtViewDescription, viewPager2, circleIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
