/*
 * Binds a LinearLayout root whose three children, with ids cp1, cp2 and cp3, are each bound in
 * turn as a BetweenProgressBinding, so one bind call reaches every title, value and bar. bind
 * checks all three children before building anything, and only then binds each nested one, which
 * can still throw if its own title, value or bar is absent. The fields are final and set once by
 * the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.ui.contract.ViewProvider;

import com.ellano.app.R;

/** R.layout.include_between_progress_all: the three aspect bars of the pair's match. */
public final class BetweenProgressAllBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final BetweenProgressBinding cp1;

    @NonNull
    public final BetweenProgressBinding cp2;

    @NonNull
    public final BetweenProgressBinding cp3;

    public BetweenProgressAllBinding(@NonNull LinearLayout rootLayout, @NonNull BetweenProgressBinding cp1, @NonNull BetweenProgressBinding cp2, @NonNull BetweenProgressBinding cp3) {
        this.rootLayout = rootLayout;
        this.cp1 = cp1;
        this.cp2 = cp2;
        this.cp3 = cp3;
    }

    @NonNull
    @Override
    public View getView() {
        return rootLayout;
    }

    @NonNull
    public static BetweenProgressAllBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump past the return to the shared throw; id
        // holds the last id tried, so the message names the first absent child, e.g. cp2 when cp1
        // exists but cp2 does not.
        missingId: {
            id = R.id.cp1;
            View cp1 = ViewBindings.findChildViewById(rootView, id);
            if (cp1 == null) {
                break missingId;
            }
            id = R.id.cp2;
            View cp2 = ViewBindings.findChildViewById(rootView, id);
            if (cp2 == null) {
                break missingId;
            }
            id = R.id.cp3;
            View cp3 = ViewBindings.findChildViewById(rootView, id);
            if (cp3 == null) {
                break missingId;
            }
            // The root is cast without a check, so a root of any other type throws
            // ClassCastException here rather than the missing-view NullPointerException.
            return new BetweenProgressAllBinding((LinearLayout) rootView, BetweenProgressBinding.bind(cp1),
                    BetweenProgressBinding.bind(cp2), BetweenProgressBinding.bind(cp3));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
