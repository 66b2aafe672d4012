/*
 * Inflates fragment_discovery and holds its root LinearLayout, scroll view, RecyclerView,
 * ViewPager2 and a top-bar binding built from the toolbar view. inflate first checks that all four
 * ids resolve and throws NullPointerException naming the first missing one. Only then does it read
 * each view again by id and build the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ellano.app.R;
import com.ellano.app.databinding.IncludeHomeTopbarBinding;

import app.ui.contract.ViewProvider;

public final class CalendarPagerBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IncludeHomeTopbarBinding calendarHeader;

    @NonNull
    public final ViewPager2 viewPager;

    public CalendarPagerBinding(@NonNull LinearLayout rootLayout, @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView, @NonNull IncludeHomeTopbarBinding calendarHeader, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.calendarHeader = calendarHeader;
        this.viewPager = viewPager;
    }

    /**
     * Inflates fragment_discovery; a view that the layout lacks throws NullPointerException naming
     * its id resource.
     */
    @NonNull
    public static CalendarPagerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params while attachment
        // stays under the attachToParent flag. When that flag is true, parent must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // This order decides which missing view is reported: with both scrollView and viewPager
        // absent, the message names scrollView.
        int[] ids = {R.id.scrollView, R.id.recyclerView, R.id.toolbar, R.id.viewPager};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(root, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // The views are looked up a second time here, because the loop above only confirms that
        // each lookup succeeds. The toolbar view is then wrapped by IncludeHomeTopbarBinding.bind.
        return new CalendarPagerBinding((LinearLayout) root, root.findViewById(R.id.scrollView), root.findViewById(R.id.recyclerView),
                IncludeHomeTopbarBinding.bind(root.findViewById(R.id.toolbar)), root.findViewById(R.id.viewPager));
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }
}
