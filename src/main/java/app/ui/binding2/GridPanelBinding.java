package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.contract.ViewProvider;

/**
 * Three RecyclerViews in a LinearLayout under a NestedScrollView. The scroll view, not the layout,
 * is the root returned by getView.
 */
public final class GridPanelBinding implements ViewProvider {

    public final NestedScrollView scrollView;

    public final RecyclerView listOne;
    public final RecyclerView listThree;
    public final RecyclerView listTwo;
    public final LinearLayout layout;
    public final ToolbarBinding inner;

    /**
     * The lists are passed in the order one, two, three, though the fields list three before two.
     */
    public GridPanelBinding(NestedScrollView scrollView, LinearLayout layout, RecyclerView listOne,
                            RecyclerView listTwo, RecyclerView listThree, ToolbarBinding inner) {
        this.scrollView = scrollView;
        this.layout = layout;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.inner = inner;
    }

    @Override
    public final View getView() {
        return this.scrollView;
    }
}
