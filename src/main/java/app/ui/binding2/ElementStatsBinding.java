/*
 * Binds the element statistics layout: a LinearLayout root with four ProgressBars and nine
 * TextViews for the earth, water, air and fire counts, names and a title. bindElementStats looks
 * the thirteen views up one at a time in a fixed order, nesting each lookup inside the success of
 * the one before. It builds the binding only when every view exists and otherwise throws
 * NullPointerException naming the id that failed. getView returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ElementStatsBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar earthProgress;
    @NonNull
    public final ProgressBar waterProgress;

    @NonNull
    public final ProgressBar airProgress;

    @NonNull
    public final ProgressBar fireProgress;

    /**
     * Count texts for air, earth and water sit here, while the fire count is held in fireCountText
     * further down.
     */
    @NonNull
    public final TextView airCountText;

    @NonNull
    public final TextView earthCountText;

    @NonNull
    public final TextView waterCountText;

    @NonNull
    public final TextView airText;

    @NonNull
    public final TextView earthText;

    @NonNull
    public final TextView fireText;

    @NonNull
    public final TextView fireCountText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView waterText;

    /**
     * The nine TextView parameters differ only by position: three counts, then the air, earth and
     * fire names, the fire count, the title and water. Swapping two of them compiles but binds the
     * wrong views.
     */
    public ElementStatsBinding(@NonNull LinearLayout rootLayout, @NonNull ProgressBar earthProgress, @NonNull ProgressBar waterProgress, @NonNull ProgressBar airProgress, @NonNull ProgressBar fireProgress, @NonNull TextView airCountText, @NonNull TextView earthCountText, @NonNull TextView waterCountText, @NonNull TextView airText, @NonNull TextView earthText, @NonNull TextView fireText, @NonNull TextView fireCountText, @NonNull TextView titleText, @NonNull TextView waterText) {
        this.rootLayout = rootLayout;
        this.earthProgress = earthProgress;
        this.waterProgress = waterProgress;
        this.airProgress = airProgress;
        this.fireProgress = fireProgress;
        this.airCountText = airCountText;
        this.earthCountText = earthCountText;
        this.waterCountText = waterCountText;
        this.airText = airText;
        this.earthText = earthText;
        this.fireText = fireText;
        this.fireCountText = fireCountText;
        this.titleText = titleText;
        this.waterText = waterText;
    }

    @NonNull
    public static ElementStatsBinding bindElementStats(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even if every child view is present.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // id is reassigned before each lookup, so on failure it holds the id that returned null.
        // For example, with txtViewAir absent, the seven earlier lookups succeed and the message
        // names txtViewAir.
        int id;
        id = ResourceIds.progresBarEarth;
        ProgressBar progresBarEarth = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progresBarEarth != null) {
            id = ResourceIds.progresBarWater;
            ProgressBar progresBarWater = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progresBarWater != null) {
                id = ResourceIds.progressBarAir;
                ProgressBar progressBarAir = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBarAir != null) {
                    id = ResourceIds.progressFire;
                    ProgressBar progressFire = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressFire != null) {
                        id = ResourceIds.textAirCount;
                        TextView textAirCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textAirCount != null) {
                            id = ResourceIds.textEarthCount;
                            TextView textEarthCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textEarthCount != null) {
                                id = ResourceIds.textWaterCount;
                                TextView textWaterCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textWaterCount != null) {
                                    id = ResourceIds.txtViewAir;
                                    TextView txtViewAir = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (txtViewAir != null) {
                                        id = ResourceIds.txtViewEarth;
                                        TextView txtViewEarth = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (txtViewEarth != null) {
                                            id = ResourceIds.txtViewFire;
                                            TextView txtViewFire = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (txtViewFire != null) {
                                                id = ResourceIds.txtViewFireCount;
                                                TextView txtViewFireCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (txtViewFireCount != null) {
                                                    id = ResourceIds.txtViewTitle;
                                                    TextView txtViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (txtViewTitle != null) {
                                                        id = ResourceIds.txtWater;
                                                        TextView txtWater = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (txtWater != null) {
                                                            // The arguments follow the constructor's order,
                                                            // which is also the lookup order, so each found view
                                                            // lands in its matching field.
                                                            return new ElementStatsBinding(rootLayout, progresBarEarth, progresBarWater, progressBarAir, progressFire, textAirCount, textEarthCount, textWaterCount, txtViewAir, txtViewEarth, txtViewFire, txtViewFireCount, txtViewTitle, txtWater);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only one missing view is reported, because later ids are not looked up after the first
        // failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }
}
