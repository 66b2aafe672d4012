/*
 * Binds one aspect row by finding the title and value TextViews and the ProgressBar under a
 * LinearLayout root and keeping them in final fields for the caller to fill.
 * BetweenProgressAllBinding calls bind once for each of its three rows, and getView returns the
 * root so the row can be handled as a whole.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.ui.contract.ViewProvider;

import com.ellano.app.R;

/** R.layout.include_between_progress: one aspect of the pair's match, its title, value and bar. */
public final class BetweenProgressBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    @NonNull
    public final ProgressBar progressBar;

    public BetweenProgressBinding(@NonNull LinearLayout rootLayout, @NonNull TextView title, @NonNull TextView value, @NonNull ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.title = title;
        this.value = value;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public View getView() {
        return rootLayout;
    }

    @NonNull
    public static BetweenProgressBinding bind(@NonNull View rootView) {
        int id;
        // Views are looked up in the order title, value, progressBar, and id is set before each
        // lookup so the thrown message names the first one absent.
        missingId: {
            id = R.id.title;
            // findChildViewById returns a generic type, so the TextView assignment is the cast; a
            // view with this id of another type throws ClassCastException here.
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // Callers must pass the row's LinearLayout itself, not a child or a wrapper, since the
            // cast is unchecked.
            return new BetweenProgressBinding((LinearLayout) rootView, title, value, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
