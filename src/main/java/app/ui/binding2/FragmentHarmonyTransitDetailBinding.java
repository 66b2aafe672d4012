/*
 * Binds a ConstraintLayout root holding a pager, its circle indicator, and two included layouts
 * that are bound in turn as a TransitShareCardBinding and a ToolbarBinding. bind checks the four
 * children in a fixed order, throws on the first absent one, and only then runs the nested binds,
 * which may throw for views absent inside the includes. The fields are final, so each nested
 * binding stays tied to the views found at bind time.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.contract.ViewProvider;
import com.ellano.app.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * A pager with a circle indicator, plus the nested share card (stateBinding) and toolbar bindings.
 * getView returns this root, and the nested bindings keep their own roots.
 */
public final class FragmentHarmonyTransitDetailBinding implements ViewProvider {
  public final ConstraintLayout root;

  public final CircleIndicator3 indicator;

  public final TransitShareCardBinding stateBinding;

  public final ToolbarBinding toolbarBinding;

  public final ViewPager2 pager;

  public FragmentHarmonyTransitDetailBinding(final ConstraintLayout root, final CircleIndicator3 indicator,
      final TransitShareCardBinding stateBinding, final ToolbarBinding toolbarBinding,
      final ViewPager2 pager) {
    this.root = root;

    this.indicator = indicator;
    this.stateBinding = stateBinding;
    this.toolbarBinding = toolbarBinding;
    this.pager = pager;
  }

  @Override
  public View getView() {
    return this.root;
  }

  /** Looks up the views in order and names the first absent one in the thrown NullPointerException. */
  public static FragmentHarmonyTransitDetailBinding bind(final View rootView) {
    int id;
    // id is reassigned before every lookup, so the message below names whichever of indicator,
    // stateBinding, toolbarBinding or pager was absent first.
    missingId: {
      id = R.id.indicator;
      final CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.stateBinding;
      // The included layouts are fetched as plain View; their concrete types are checked only by
      // the nested bind calls.
      final View stateBinding = ViewBindings.findChildViewById(rootView, id);
      if (stateBinding == null) {
        break missingId;
      }
      id = R.id.toolbarBinding;
      final View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      id = R.id.pager;
      final ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      // Nested binds run last, after all four top-level lookups succeed, so no partly bound object
      // is returned.
      return new FragmentHarmonyTransitDetailBinding((ConstraintLayout) rootView, indicator,
          TransitShareCardBinding.bind(stateBinding), ToolbarBinding.bind(toolbarBinding), pager);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
