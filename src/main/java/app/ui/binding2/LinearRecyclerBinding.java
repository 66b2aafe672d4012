/*
 * Inflates fragment_blog_category and wraps its two RecyclerViews and its toolbar under a
 * LinearLayout root. inflate first checks every required id. It then fetches each view again with
 * findViewById and passes it to the constructor, binding the toolbar through
 * ToolbarBinding.bindCloseTitle.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.ellano.app.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ToolbarBinding cueContent;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  public LinearRecyclerBinding(final LinearLayout rootView,
      final RecyclerView primaryList, final RecyclerView secondaryList,
      final ToolbarBinding cueContent) {
    this.rootView = rootView;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.cueContent = cueContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_blog_category; a view that the layout lacks throws NullPointerException
   * naming its id resource.
   */
  public static LinearRecyclerBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_blog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The array fixes the check order, so when several views are missing, the first absent id in
    // this list is the one named; a view added to the constructor call below needs its id added
    // here too.
    final int[] ids = {R.id.categoryRecyclerView, R.id.recyclerView, R.id.toolbar};
    for (final int id : ids) {
      if (ViewBindings.findChildViewById(root, id) == null) {
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
      }
    }
    // categoryRecyclerView becomes primaryList and recyclerView becomes secondaryList;
    // findViewById takes its type from the parameter, so a view of another class fails here with
    // ClassCastException.
    return new LinearRecyclerBinding((LinearLayout) root, root.findViewById(R.id.categoryRecyclerView),
        root.findViewById(R.id.recyclerView), ToolbarBinding.bindCloseTitle(root.findViewById(R.id.toolbar)));
  }
}
