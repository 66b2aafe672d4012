/*
 * Inflates fragment_youtwo_weekly and binds a DateTitleBinding header and a RecyclerView under a
 * NestedScrollView root. inflate attaches the root when asked and hands it to bind. bind uses a
 * labeled block, so each failed lookup breaks to one shared throw that names the missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import app.ui.contract.ViewProvider;
import com.ellano.app.R;

public final class ScrollRecyclerBinding implements ViewProvider {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final DateTitleBinding headerBinding;

    @NonNull
    public final RecyclerView recyclerView;

    public ScrollRecyclerBinding(@NonNull NestedScrollView scrollView, @NonNull DateTitleBinding headerBinding, @NonNull RecyclerView recyclerView) {
        this.scrollView = scrollView;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getView() {
        return scrollView;
    }

    /** Inflates R.layout.fragment_youtwo_weekly, the weekly page of the "between you two" pager. */
    @NonNull
    public static ScrollRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false leaves attachment to the flag, and parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_youtwo_weekly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // break missingId skips the return and lands on the throw below, with id still set to the
        // failed lookup.
        missingId: {
            id = R.id.headerBinding;
            View headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }
            // The header is bound before recyclerView is checked. A header missing its own views
            // therefore throws from DateTitleBinding.bind even when recyclerView is also absent.
            DateTitleBinding binding_headerBinding = DateTitleBinding.bind(headerBinding);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast comes after both lookups, so a missing view is reported before a wrong root
            // type.
            return new ScrollRecyclerBinding((NestedScrollView) rootView, binding_headerBinding, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
