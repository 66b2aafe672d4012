/*
 * Builds the general page's binding either by inflating its layout or by binding an existing view
 * tree. inflate hands off to bind, which checks four children in order, then binds the
 * publicFigure child as a DateTitleBinding and the progressBars child as a
 * BetweenProgressAllBinding, so an absent view at any depth ends in a NullPointerException naming
 * its id. The ViewPager2 and CircleIndicator3 are stored as found; pairing the indicator with the
 * pager is left to the caller.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.contract.ViewProvider;

import com.ellano.app.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * R.layout.fragment_youtwo_general, the general page of the "between you two" pager: the public
 * figure's card, the three aspect bars, and the pager of the pair's readings with its indicator.
 */
public final class CompatibilityGeneralBinding implements ViewProvider {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final DateTitleBinding publicFigure;

    @NonNull
    public final BetweenProgressAllBinding progressBars;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final CircleIndicator3 indicator;

    public CompatibilityGeneralBinding(@NonNull NestedScrollView scrollView, @NonNull DateTitleBinding publicFigure,
            @NonNull BetweenProgressAllBinding progressBars, @NonNull ViewPager2 viewPager, @NonNull CircleIndicator3 indicator) {
        this.scrollView = scrollView;
        this.publicFigure = publicFigure;
        this.progressBars = progressBars;
        this.viewPager = viewPager;
        this.indicator = indicator;
    }

    @NonNull
    @Override
    public View getView() {
        return scrollView;
    }

    @NonNull
    public static CompatibilityGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the page root, which bind then
        // casts to NestedScrollView; with true, inflate would return parent instead.
        View root = inflater.inflate(R.layout.fragment_youtwo_general, parent, false);
        // parent is touched here only when attachToParent is true; a null parent works only with
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompatibilityGeneralBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks out of the block on a miss, so the throw below
        // reports the first absent view among publicFigure, progressBars, viewPager and indicator.
        missingId: {
            id = R.id.publicFigure;
            View publicFigure = ViewBindings.findChildViewById(rootView, id);
            if (publicFigure == null) {
                break missingId;
            }
            id = R.id.progressBars;
            View progressBars = ViewBindings.findChildViewById(rootView, id);
            if (progressBars == null) {
                break missingId;
            }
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
            // Nested bind calls run only after all four top-level views exist, and each can still
            // throw for a view absent inside its own include, e.g. cp3 inside progressBars.
            return new CompatibilityGeneralBinding((NestedScrollView) rootView, DateTitleBinding.bind(publicFigure),
                    BetweenProgressAllBinding.bind(progressBars), viewPager, indicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
