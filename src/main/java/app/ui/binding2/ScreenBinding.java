/*
 * Builds the account settings screen holder. inflate creates the layout; bind resolves eight child
 * views by id, wraps the included rows in their own bindings and stores the result. Every lookup
 * finishes before any nested binding is built, and the first missing id ends bind with a
 * NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.ui.contract.ViewProvider;
import com.ellano.app.R;
import com.ellano.app.databinding.CustomToolbarCloseBinding;

/**
 * Plain holder for the account settings screen's views (fragment_account_setting), with nested
 * rows kept as their own bindings. getView returns the scrolling root.
 */
public final class ScreenBinding implements ViewProvider {
    public final NestedScrollView rootView;

    public final TwoTextBinding restoreSubscription;

    /**
     * Bound from the include_email view.
     */
    public final InfoBannerBinding infoBanner;

    /**
     * Bound from the include_lng_code view.
     */
    public final TwoTextBinding lng;

    /**
     * Bound from the include_password view.
     */
    public final TwoTextBinding secondRow;

    public final TwoTextBinding changeDateFormat;

    /**
     * Bound from the include_subscribe view.
     */
    public final TwoTextBinding fourthRow;

    public final CustomToolbarCloseBinding toolbar;

    public final TextView txtDeleteUser;


    public ScreenBinding(NestedScrollView rootView,
             TwoTextBinding restoreSubscription,
             InfoBannerBinding infoBanner,
             TwoTextBinding lng,
             TwoTextBinding secondRow,
             TwoTextBinding changeDateFormat,
             TwoTextBinding fourthRow,
             CustomToolbarCloseBinding toolbar,
             TextView txtDeleteUser) {
        this. rootView = rootView;
        this. restoreSubscription = restoreSubscription;
        this. infoBanner = infoBanner;
        this. lng = lng;
        this. secondRow = secondRow;
        this. changeDateFormat = changeDateFormat;
        this. fourthRow = fourthRow;
        this. toolbar = toolbar;
        this. txtDeleteUser = txtDeleteUser;
    }

    @Override
    public View getView() {
        return rootView;
    }

    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, so bind can cast it to
        // NestedScrollView. The root is attached by hand, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_account_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the rows of fragment_account_setting; a missing view is reported by its name. */
    public static ScreenBinding bind(View rootView) {
        // Index i of ids is slot i of views and is used by position below, so both lists must
        // change together. If include_password is missing, the loop stops at i = 3, names it, and
        // never looks up the four ids after it.
        int[] ids = {R.id.restoreSubscription, R.id.include_email, R.id.include_lng_code, R.id.include_password,
                R.id.changeDateFormat, R.id.include_subscribe, R.id.toolbar, R.id.txt_delete_user};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // InfoBannerBinding.bind runs its own lookups on views[1] and can still throw after this
        // loop has passed.
        return new ScreenBinding((NestedScrollView) rootView,
                TwoTextBinding.bindEditTitle(views[0]),
                InfoBannerBinding.bind(views[1]),
                TwoTextBinding.bindEditTitle(views[2]),
                TwoTextBinding.bindEditTitle(views[3]),
                TwoTextBinding.bindEditTitle(views[4]),
                TwoTextBinding.bindEditTitle(views[5]),
                CustomToolbarCloseBinding.bind(views[6]),
                (TextView) views[7]);
    }
}
