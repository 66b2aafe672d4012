/*
 * Inflates fragment_discovery_content_list and holds its root LinearLayout, a RecyclerView and a
 * header built by ToolbarBinding.bindCloseTitle from the toolbar view. inflate checks both ids
 * first and throws NullPointerException naming the first missing one before any view is cast or
 * bound.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

import app.ui.contract.ViewProvider;

public final class RecyclerPanelBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarBinding headerBinding;

    public RecyclerPanelBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding headerBinding) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }

    /**
     * Inflates fragment_discovery_content_list; a view that the layout lacks throws
     * NullPointerException naming its id resource.
     */
    @NonNull
    public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, attachment depends only on attachToParent; parent must be
        // non-null when that flag is true.
        View root = inflater.inflate(R.layout.fragment_discovery_content_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // recyclerView is checked before toolbar, so if both are missing the message names
        // recyclerView.
        int[] ids = {R.id.recyclerView, R.id.toolbar};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(root, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // Each view is fetched again with findViewById after the check, and the toolbar view
        // reaches bindCloseTitle only once its presence is confirmed.
        return new RecyclerPanelBinding((LinearLayout) root, root.findViewById(R.id.recyclerView),
                ToolbarBinding.bindCloseTitle(root.findViewById(R.id.toolbar)));
    }
}
