/*
 * Binds the fragment_birth_chart layout, whose root is a NestedScrollView, and exposes its views
 * as typed fields. inflate creates the view tree and passes the root to bind. bind looks up eleven
 * required children one after another and binds the single include, the close toolbar, through its
 * own binding. It calls the private constructor only when every lookup is non-null. Several field
 * names do not follow their ids, so the id strings in bind are what tie each field to the layout.
 * The first missing id raises a NullPointerException naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ellano.app.R;

public final class FragmentGarriLixBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Set from the view with id birth_chart_chip_angles; each of the three garriLix fields takes its
   * view from a birth_chart_* id.
   */
  @NonNull
  public final TextView garriLixChipAngles;

  @NonNull
  public final TextView garriLixChipHouses;

  @NonNull
  public final TextView garriLixIdenty;

  @NonNull
  public final IncludeNewCloseToolbarBinding closeToolbar;

  @NonNull
  public final ImageView imgViewChartImage;

  @NonNull
  public final ImageView imgViewChartImageBg;

  @NonNull
  public final RecyclerView recyclerViewBubble;

  @NonNull
  public final RecyclerView recyclerViewCircleSign;

  @NonNull
  public final LinearLayout tabLayoutLinearLayout;

  @NonNull
  public final TextView txtViewAsk;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentGarriLixBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView garriLixChipAngles, @NonNull TextView garriLixChipHouses,
      @NonNull TextView garriLixIdenty, @NonNull IncludeNewCloseToolbarBinding closeToolbar,
      @NonNull ImageView imgViewChartImage, @NonNull ImageView imgViewChartImageBg,
      @NonNull RecyclerView recyclerViewBubble, @NonNull RecyclerView recyclerViewCircleSign,
      @NonNull LinearLayout tabLayoutLinearLayout, @NonNull TextView txtViewAsk,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.garriLixChipAngles = garriLixChipAngles;
    this.garriLixChipHouses = garriLixChipHouses;
    this.garriLixIdenty = garriLixIdenty;
    this.closeToolbar = closeToolbar;
    this.imgViewChartImage = imgViewChartImage;
    this.imgViewChartImageBg = imgViewChartImageBg;
    this.recyclerViewBubble = recyclerViewBubble;
    this.recyclerViewCircleSign = recyclerViewCircleSign;
    this.tabLayoutLinearLayout = tabLayoutLinearLayout;
    this.txtViewAsk = txtViewAsk;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarriLixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarriLixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is fragment_birth_chart, which this class name does not follow;
    // attachToRoot is false so the returned view is that layout's root.
    View root = inflater.inflate(R.layout.fragment_birth_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarriLixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup, so if several children are missing the error names birth_chart_chip_angles.
      id = R.id.birth_chart_chip_angles;
      TextView garriLixChipAngles = ViewBindings.findChildViewById(rootView, id);
      if (garriLixChipAngles == null) {
        break missingId;
      }

      id = R.id.birth_chart_chip_houses;
      TextView garriLixChipHouses = ViewBindings.findChildViewById(rootView, id);
      if (garriLixChipHouses == null) {
        break missingId;
      }

      id = R.id.birth_chart_identy;
      TextView garriLixIdenty = ViewBindings.findChildViewById(rootView, id);
      if (garriLixIdenty == null) {
        break missingId;
      }

      id = R.id.close_toolbar;
      View closeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (closeToolbar == null) {
        break missingId;
      }
      // The included toolbar's bind validates its own children before this binding exists, and a
      // failure there throws from inside that call.
      IncludeNewCloseToolbarBinding binding_closeToolbar = IncludeNewCloseToolbarBinding.bind(closeToolbar);

      id = R.id.img_view_chart_image;
      ImageView imgViewChartImage = ViewBindings.findChildViewById(rootView, id);
      if (imgViewChartImage == null) {
        break missingId;
      }

      id = R.id.img_view_chart_image_bg;
      ImageView imgViewChartImageBg = ViewBindings.findChildViewById(rootView, id);
      if (imgViewChartImageBg == null) {
        break missingId;
      }

      id = R.id.recycler_view_bubble;
      RecyclerView recyclerViewBubble = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBubble == null) {
        break missingId;
      }

      id = R.id.recycler_view_circle_sign;
      RecyclerView recyclerViewCircleSign = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCircleSign == null) {
        break missingId;
      }

      // The id mixes snake and camel case; the lookup string must match the layout's spelling
      // exactly.
      id = R.id.tab_layout_linearLayout;
      LinearLayout tabLayoutLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLinearLayout == null) {
        break missingId;
      }

      id = R.id.txtViewAsk;
      TextView txtViewAsk = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAsk == null) {
        break missingId;
      }

      // This layout names its pager viewPager2, while the calendar detail slide layout uses
      // view_pager2, so the two ids are not interchangeable.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; arguments follow field order, and the root
      // must be a NestedScrollView for the cast to succeed.
      return new FragmentGarriLixBinding((NestedScrollView) rootView, garriLixChipAngles,
          garriLixChipHouses, garriLixIdenty, binding_closeToolbar, imgViewChartImage,
          imgViewChartImageBg, recyclerViewBubble, recyclerViewCircleSign, tabLayoutLinearLayout,
          txtViewAsk, viewPager2);
    }
    // Only a break reaches here, and id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
