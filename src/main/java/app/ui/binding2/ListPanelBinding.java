/*
 * Binds a layout with a LinearLayout root, a RecyclerView with id rLView_card and a toolbar
 * include. bind looks both children up and wraps the toolbar with ToolbarBinding.bindCloseTitle.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.contract.ViewProvider;

import com.ellano.app.R;

/**
 * List panel whose LinearLayout root holds the list of previous celestial cards (rLViewCard) and
 * the close toolbar. getView returns that root.
 */
public final class ListPanelBinding implements ViewProvider {

    public final LinearLayout root;

    public final RecyclerView rLViewCard;
    public final ToolbarBinding toolbar;

    public ListPanelBinding(LinearLayout root, RecyclerView rLViewCard, ToolbarBinding toolbar) {
        this.root = root;
        this.rLViewCard = rLViewCard;
        this.toolbar = toolbar;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    @NonNull
    public static ListPanelBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.rLView_card;
            RecyclerView rLViewCard = ViewBindings.findChildViewById(rootView, id);
            if (rLViewCard == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // rootView must be a LinearLayout, or this cast throws. The toolbar is wrapped only
            // once both lookups have succeeded.
            return new ListPanelBinding((LinearLayout) rootView, rLViewCard, ToolbarBinding.bindCloseTitle(toolbar));
        }
        // If rLView_card is missing, the toolbar is never looked up and the message names
        // rLView_card.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
