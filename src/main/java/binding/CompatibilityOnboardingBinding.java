/*
 * Holds typed references to the views of the compatibility onboarding layout, so a screen reaches
 * them without its own lookups. inflate builds the layout and hands it to bind. bind finds each
 * required child by id in turn and builds the binding only when all four are found; otherwise it
 * throws, naming the first id it could not find. The root must be a LinearLayout, because bind
 * casts it to one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ellano.app.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Binds fragment_compatibility_onboarding: the pages, their indicator, and the button and skip
 * that the last page shows.
 */
public final class CompatibilityOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final TextView txtViewButton;

  @NonNull
  public final TextView txtViewSkip;

  private CompatibilityOnboardingBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull CircleIndicator3 indicator, @NonNull TextView txtViewButton, @NonNull TextView txtViewSkip) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.indicator = indicator;
    this.txtViewButton = txtViewButton;
    this.txtViewSkip = txtViewSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompatibilityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so parent supplies only the layout params
    // and attaching is done by hand below. When attachToParent is true, parent must not be null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_compatibility_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompatibilityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out to the shared error after this block. id always holds the last
    // id tried, so the error names the absent view: if indicator is missing, id is R.id.indicator
    // at the break.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.txtViewButton;
      TextView txtViewButton = ViewBindings.findChildViewById(rootView, id);
      if (txtViewButton == null) {
        break missingId;
      }

      id = R.id.txtViewSkip;
      TextView txtViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSkip == null) {
        break missingId;
      }

      return new CompatibilityOnboardingBinding((LinearLayout) rootView, viewPager, indicator,
          txtViewButton, txtViewSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and inflate need no handler for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
