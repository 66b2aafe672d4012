/*
 * Holds a LinearLayout root with a toolbar binding, two RecyclerViews and two TextViews; the class
 * offers no inflate or bind, so whoever builds it passes views already looked up.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearDualListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ToolbarBinding cueContent;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * primaryList and secondaryList share a type, as do titleText and subtitleText, so only argument
   * position keeps each pair apart.
   */
  public LinearDualListBinding(final LinearLayout rootView,
      final ToolbarBinding cueContent, final RecyclerView primaryList,
      final RecyclerView secondaryList, final TextView titleText,
      final TextView subtitleText) {
    this.rootView = rootView;
    this.cueContent = cueContent;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
