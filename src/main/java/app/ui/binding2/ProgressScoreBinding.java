/*
 * Binds a score row: bindProgress finds a ProgressBar and two TextViews under a ConstraintLayout
 * root, in the order bar, score, title. It throws NullPointerException naming the first missing
 * id. ProgressTripleBinding calls it once for each of its three rows, and getView returns the
 * root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ProgressScoreBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView titleText;

    public ProgressScoreBinding(@NonNull ConstraintLayout rootLayout, @NonNull ProgressBar progressBar, @NonNull TextView scoreText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.scoreText = scoreText;
        this.titleText = titleText;
    }

    @NonNull
    public static ProgressScoreBinding bindProgress(@NonNull View rootView) {
        // id tracks the current lookup. For example, with progressBar present and textScore
        // absent, the message names textScore and textViewTitle is never searched.
        int id;
        id = ResourceIds.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = ResourceIds.textScore;
            TextView textScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textScore != null) {
                id = ResourceIds.textViewTitle;
                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textViewTitle != null) {
                    // The root is cast only here, after all three lookups succeed, so a missing
                    // view is reported before a wrong root type would be.
                    return new ProgressScoreBinding((ConstraintLayout) rootView, progressBar, textScore, textViewTitle);
                }
            }
        }
        // When called from bindProgressTriple, this exception passes through unchanged, so its
        // message names the inner id, not the row's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }
}
