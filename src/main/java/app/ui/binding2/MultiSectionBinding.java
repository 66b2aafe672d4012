/*
 * Holds a LinearLayout root with three section layouts, two RecyclerViews, title and count texts
 * and a ToolbarBinding header, all supplied to the constructor; getView returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.contract.ViewProvider;

public final class MultiSectionBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout firstSectionLayout;

    @NonNull
    public final RecyclerView firstRecyclerView;

    /**
     * The second section carries a title TextView where the first and third carry RecyclerViews.
     */
    @NonNull
    public final LinearLayout secondSectionLayout;

    @NonNull
    public final TextView secondTitleText;

    @NonNull
    public final LinearLayout thirdSectionLayout;

    @NonNull
    public final RecyclerView thirdRecyclerView;

    @NonNull
    public final ToolbarBinding headerBinding;

    @NonNull
    public final TextView firstCountText;

    @NonNull
    public final TextView secondCountText;

    /**
     * The ten arguments come in a fixed order, and several share the types LinearLayout,
     * RecyclerView or TextView. Only position decides which section each belongs to, so a swap
     * compiles without error.
     */
    public MultiSectionBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout firstSectionLayout, @NonNull RecyclerView firstRecyclerView, @NonNull LinearLayout secondSectionLayout, @NonNull TextView secondTitleText, @NonNull LinearLayout thirdSectionLayout, @NonNull RecyclerView thirdRecyclerView, @NonNull ToolbarBinding headerBinding, @NonNull TextView firstCountText, @NonNull TextView secondCountText) {
        this.rootLayout = rootLayout;
        this.firstSectionLayout = firstSectionLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondSectionLayout = secondSectionLayout;
        this.secondTitleText = secondTitleText;
        this.thirdSectionLayout = thirdSectionLayout;
        this.thirdRecyclerView = thirdRecyclerView;
        this.headerBinding = headerBinding;
        this.firstCountText = firstCountText;
        this.secondCountText = secondCountText;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }
}
