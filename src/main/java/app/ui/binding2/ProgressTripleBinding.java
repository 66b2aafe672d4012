/*
 * Binds a LinearLayout holding three score rows found under progressBarEmotional,
 * progressBarIntellectual and progressBarPhysical. bindProgressTriple finds each row view in turn
 * and binds it at once with ProgressScoreBinding.bindProgress, so one row is fully checked before
 * the next is looked up. The binding is tagged layoutVariant 0, and getView returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ProgressTripleBinding implements ViewProvider {
    // Which layout this binding was created from
    public final int layoutVariant;

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * bindProgress_1 holds the emotional row, bindProgress_2 the intellectual row and
     * bindProgress_3 the physical row, in lookup order.
     */
    @NonNull
    public final ProgressScoreBinding bindProgress_1;

    @NonNull
    public final ProgressScoreBinding bindProgress_2;

    @NonNull
    public final ProgressScoreBinding bindProgress_3;

    public ProgressTripleBinding(@NonNull LinearLayout rootLayout, @NonNull ProgressScoreBinding bindProgress_1, @NonNull ProgressScoreBinding bindProgress_2, @NonNull ProgressScoreBinding bindProgress_3, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootLayout = rootLayout;
        this.bindProgress_1 = bindProgress_1;
        this.bindProgress_2 = bindProgress_2;
        this.bindProgress_3 = bindProgress_3;
    }

    @NonNull
    public static ProgressTripleBinding bindProgressTriple(@NonNull View rootView) {
        // The cast comes before any lookup, so a wrong root type fails with ClassCastException
        // first.
        LinearLayout rootLayout = (LinearLayout) rootView;
        int id;
        id = ResourceIds.progressBarEmotional;
        View bindProgress_1 = ViewBindings.findChildViewById(rootView, id);
        if (bindProgress_1 != null) {
            // An incomplete row throws from bindProgress here, naming an inner id such as
            // textScore; that exception never reaches the missing-view message below.
            ProgressScoreBinding bindProgress_11 = ProgressScoreBinding.bindProgress(bindProgress_1);
            id = ResourceIds.progressBarIntellectual;
            View bindProgress_2 = ViewBindings.findChildViewById(rootView, id);
            if (bindProgress_2 != null) {
                ProgressScoreBinding bindProgress_21 = ProgressScoreBinding.bindProgress(bindProgress_2);
                id = ResourceIds.progressBarPhysical;
                View bindProgress_3 = ViewBindings.findChildViewById(rootView, id);
                if (bindProgress_3 != null) {
                    ProgressScoreBinding bindProgress_31 = ProgressScoreBinding.bindProgress(bindProgress_3);
                    // Variant 0, which getView's switch sends to case 0.
                    return new ProgressTripleBinding(rootLayout, bindProgress_11, bindProgress_21, bindProgress_31, 0);
                }
            }
        }
        // Reached only when a row view itself is absent, and id then names that row. For example,
        // it is progressBarPhysical when the first two rows were bound.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getView() {
        // Every layout variant has the same root
        switch (layoutVariant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
