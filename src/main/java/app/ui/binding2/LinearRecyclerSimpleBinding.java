package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a title, a list and the toolbar under a LinearLayout root.
 */
public final class LinearRecyclerSimpleBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ToolbarBinding cueContent;

  public final RecyclerView itemList;

  public final TextView titleText;

  /**
   * Arguments run title, list, toolbar, unlike the field order.
   */
  public LinearRecyclerSimpleBinding(final LinearLayout rootView,
      final TextView titleText, final RecyclerView itemList,
      final ToolbarBinding cueContent) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.itemList = itemList;
    this.cueContent = cueContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
