package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds three texts, a list and the toolbar under a LinearLayout root.
 */
public final class LinearRecyclerTextBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ToolbarBinding cueContent;

  public final RecyclerView itemList;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView footerText;

  /**
   * The three TextView arguments are title, subtitle, then footer after itemList; a swap compiles.
   */
  public LinearRecyclerTextBinding(final LinearLayout rootView,
      final TextView titleText, final TextView subtitleText,
      final RecyclerView itemList, final TextView footerText,
      final ToolbarBinding cueContent) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
    this.footerText = footerText;
    this.cueContent = cueContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
