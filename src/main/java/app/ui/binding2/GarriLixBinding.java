package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.contract.ViewProvider;

/**
 * View references of R.layout.fragment_harmony_garrilix, the other person's birth chart page: the
 * three chips over the pages, the chart image, the Sun, Moon and ascendant signs and the pager.
 * The root is also kept as nestedScrollView, whose scroll offset the page keeps.
 */
public final class GarriLixBinding implements ViewProvider {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextView garriLixChipAngles;

    @NonNull
    public final TextView garriLixChipHouses;

    @NonNull
    public final TextView garriLixIdenty;

    @NonNull
    public final ImageView imgViewChartImage;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerViewCircleSign;

    @NonNull
    public final TextView txtViewAsk;

    @NonNull
    public final ViewPager2 viewPager2;

    public GarriLixBinding(@NonNull NestedScrollView rootView, @NonNull TextView garriLixChipAngles,
            @NonNull TextView garriLixChipHouses, @NonNull TextView garriLixIdenty, @NonNull ImageView imgViewChartImage,
            @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerViewCircleSign,
            @NonNull TextView txtViewAsk, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.garriLixChipAngles = garriLixChipAngles;
        this.garriLixChipHouses = garriLixChipHouses;
        this.garriLixIdenty = garriLixIdenty;
        this.imgViewChartImage = imgViewChartImage;
        this.nestedScrollView = nestedScrollView;
        this.recyclerViewCircleSign = recyclerViewCircleSign;
        this.txtViewAsk = txtViewAsk;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }
}
