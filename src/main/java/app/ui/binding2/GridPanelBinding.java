/*
 * Binds fragment_question under a NestedScrollView root. inflate creates the tree, optionally adds
 * it to the parent, finds five children by id and builds the binding from them. The toolbar child
 * is wrapped by ToolbarBinding.bindCloseTitle. getView returns the scroll view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.ellano.app.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.contract.ViewProvider;

public final class GridPanelBinding implements ViewProvider {

    public final NestedScrollView scrollView;

    public final RecyclerView recyclerViewQuestion;
    public final RecyclerView listThree;
    public final RecyclerView recyclerViewNotReady;
    public final LinearLayout cardView;
    public final ToolbarBinding toolbar;

    public GridPanelBinding(NestedScrollView scrollView, LinearLayout cardView, RecyclerView recyclerViewQuestion,
                            RecyclerView recyclerViewNotReady, RecyclerView listThree, ToolbarBinding toolbar) {
        this.scrollView = scrollView;
        this.cardView = cardView;
        this.recyclerViewQuestion = recyclerViewQuestion;
        this.recyclerViewNotReady = recyclerViewNotReady;
        this.listThree = listThree;
        this.toolbar = toolbar;
    }

    @Override
    public final View getView() {
        return this.scrollView;
    }

    /** Inflates fragment_question and binds its parts; a missing view is named. */
    public static GridPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // ids and parts share indexes, and the constructor call below reads parts by those
        // indexes, so reordering ids means reordering that call too. recyclerView_rag lands in
        // listThree.
        int[] ids = {R.id.cardView, R.id.recyclerView_question, R.id.recyclerView_notReady, R.id.recyclerView_rag, R.id.toolbar};
        View[] parts = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            parts[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The loop stops at the first missing id, so the message names the earliest absent
            // view in array order.
            if (parts[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The casts assume the layout's view types; a child of another type throws
        // ClassCastException here, not during the lookup.
        return new GridPanelBinding((NestedScrollView) root, (LinearLayout) parts[0], (RecyclerView) parts[1],
                (RecyclerView) parts[2], (RecyclerView) parts[3], ToolbarBinding.bindCloseTitle(parts[4]));
    }
}
