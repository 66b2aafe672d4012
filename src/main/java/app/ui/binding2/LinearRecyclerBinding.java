package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two lists and the toolbar of one layout under a LinearLayout root.
 */
public final class LinearRecyclerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ToolbarBinding cueContent;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  /**
   * Both lists are RecyclerView, so swapping them still compiles.
   */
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
}
