/*
 * Gives typed access to a text button, a RecyclerView and a toolbar binding under a LinearLayout
 * root, exposed through ViewProvider.getView rather than ViewBinding. inflate builds the tree and
 * delegates to bind. bind looks the three views up in a loop and fails on the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.contract.ViewProvider;
import com.ellano.app.R;

/**
 * The cancel-premium screen (fragment_cancel_premium): the cancel button, a list and the toolbar
 * under a LinearLayout root.
 */
public final class LinearRecyclerSimpleBinding implements ViewProvider {
  public final LinearLayout rootView;

  public final ToolbarBinding toolbar;

  public final RecyclerView recyclerView;

  public final TextView deleteAccount;

  /**
   * Arguments run button, list, toolbar, unlike the field order.
   */
  public LinearRecyclerSimpleBinding(final LinearLayout rootView,
      final TextView deleteAccount, final RecyclerView recyclerView,
      final ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static LinearRecyclerSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added by hand after an
    // unattached inflate.
    View root = inflater.inflate(R.layout.fragment_cancel_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds fragment_cancel_premium; a missing view is reported by its name. */
  public static LinearRecyclerSimpleBinding bind(View rootView) {
    // Indexes in ids and views must agree with the uses below: index 0 is cast to TextView, index
    // 1 to RecyclerView, and index 2 goes to ToolbarBinding.bind, so reordering the array means
    // reordering those uses.
    int[] ids = {R.id.delete_account, R.id.recyclerView, R.id.toolbar};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new LinearRecyclerSimpleBinding((LinearLayout) rootView, (TextView) views[0],
        (RecyclerView) views[1], ToolbarBinding.bind(views[2]));
  }
}
