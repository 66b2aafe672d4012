/*
 * Holds the views of a list screen under a LinearLayout root: a header section, a RecyclerView,
 * three TextViews and a toolbar binding; with no inflate or bind, the caller looks the views up.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LayoutViewBinding;
import androidx.viewbinding.ViewBinding;

public final class LinearListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ToolbarBinding cueContent;

  public final LayoutViewBinding headerSection;

  public final RecyclerView itemList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  /**
   * titleText, subtitleText and footerText are TextView at positions three, six and seven, so
   * swaps among them compile silently.
   */
  public LinearListBinding(final LinearLayout rootView,
      final LayoutViewBinding headerSection, final RecyclerView itemList,
      final TextView titleText, final ToolbarBinding cueContent,
      final TextView subtitleText, final TextView footerText) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.itemList = itemList;
    this.titleText = titleText;
    this.cueContent = cueContent;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
