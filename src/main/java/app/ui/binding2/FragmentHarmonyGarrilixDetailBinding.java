/*
 * Binds an existing view tree holding an IndefinitePagerIndicator and a ViewPager2 under a
 * LinearLayout root and keeps both in final fields. bind finds the indicator first and the pager
 * second and throws on the first absent one. Linking the indicator to the pager is left to whoever
 * holds the binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import app.ui.contract.ViewProvider;
import com.ellano.app.R;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

/**
 * A pager and its indicator under a LinearLayout root.
 */
public final class FragmentHarmonyGarrilixDetailBinding implements ViewProvider {
  public final LinearLayout root;

  public final IndefinitePagerIndicator indicator;

  public final ViewPager2 pager;

  public FragmentHarmonyGarrilixDetailBinding(final LinearLayout root, final IndefinitePagerIndicator indicator,
      final ViewPager2 pager) {
    this.root = root;

    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  public View getView() {
    return this.root;
  }

  /** Looks up the views in order and names the first absent one in the thrown NullPointerException. */
  public static FragmentHarmonyGarrilixDetailBinding bind(final View rootView) {
    int id;
    // On a miss the break skips the return and lands on the throw with id still set to the view
    // that failed, so a layout lacking both reports indicator.
    missingId: {
      id = R.id.indicator;
      final IndefinitePagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.pager;
      final ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      // The root must itself be a LinearLayout; the cast is unchecked and another type throws
      // ClassCastException.
      return new FragmentHarmonyGarrilixDetailBinding((LinearLayout) rootView, indicator, pager);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
