/*
 * inflate creates the layout and passes its root to bind. bind looks up the three ids in array
 * order and throws NullPointerException naming the first one not found. Only after all lookups
 * succeed are the views cast and the toolbar view wrapped by CustomToolbarCloseBinding.bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.contract.ViewProvider;
import com.ellano.app.R;
import com.ellano.app.databinding.CustomToolbarCloseBinding;

/**
 * The delete-account screen (fragment_delete_account): a toolbar, the RecyclerView of reasons and
 * the delete button under a LinearLayout root.
 */
public final class ListSectionBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView deleteAccount;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomToolbarCloseBinding toolbar;

    public ListSectionBinding(@NonNull LinearLayout rootLayout, @NonNull TextView deleteAccount, @NonNull RecyclerView recyclerView, @NonNull CustomToolbarCloseBinding toolbar) {
        this.rootLayout = rootLayout;
        this.deleteAccount = deleteAccount;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }

    @NonNull
    public static ListSectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, attachment follows attachToParent alone; when that flag is
        // true, parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a layout missing a view throws while root is
        // already added to parent.
        return bind(root);
    }

    /** Binds fragment_delete_account; a missing view is reported by its name. */
    @NonNull
    public static ListSectionBinding bind(@NonNull View rootView) {
        // The positions in this array fix the indexes used below: views[0] is cast to TextView,
        // views[1] to RecyclerView, and views[2] goes to the toolbar binding. Reordering the array
        // needs the same change there.
        int[] ids = {R.id.deleteAccount, R.id.recyclerView, R.id.toolbar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // For example, if recyclerView is absent, deleteAccount is found first, the loop stops
            // at i = 1 and the message names recyclerView.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new ListSectionBinding((LinearLayout) rootView, (TextView) views[0], (RecyclerView) views[1],
                CustomToolbarCloseBinding.bind(views[2]));
    }
}
