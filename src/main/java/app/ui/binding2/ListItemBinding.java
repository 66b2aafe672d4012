/*
 * Groups a LinearLayout root with a title, a toolbar binding and four nested ArrowItemBinding2
 * rows. All of them are passed in ready-made, since there is no bind method, and getView returns
 * the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.contract.ViewProvider;

public final class ListItemBinding implements ViewProvider {
  public final LinearLayout root;

  public final ArrowItemBinding2 firstItem;

  public final ArrowItemBinding2 secondItem;

  public final ArrowItemBinding2 thirdItem;

  public final ArrowItemBinding2 fourthItem;

  public final TextView titleView;

  public final ToolbarBinding toolbarBinding;

  /**
   * titleView sits between thirdItem and fourthItem in this list, so arguments must follow this
   * order rather than the field order.
   */
  public ListItemBinding(
          final LinearLayout root,
          final ArrowItemBinding2 firstItem,
          final ArrowItemBinding2 secondItem,
          final ArrowItemBinding2 thirdItem,
          final TextView titleView,
          final ArrowItemBinding2 fourthItem,
          final ToolbarBinding toolbarBinding
  ) {
    this.root = root;

    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.titleView = titleView;
    this.fourthItem = fourthItem;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  public View getView() {
    return this.root;
  }

}
