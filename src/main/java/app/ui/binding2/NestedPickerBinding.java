package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds three edit controls, a title and the toolbar under a NestedScrollView root.
 */
public final class NestedPickerBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final ToolbarBinding cueContent;

  public final EditTextBinding firstControl;

  public final EditTextBinding secondControl;

  public final TextView titleText;

  public final EditTextBinding thirdControl;

  /**
   * The three EditTextBinding arguments come first and share a type; titleText and cueContent
   * follow.
   */
  public NestedPickerBinding(final NestedScrollView rootView,
      final EditTextBinding firstControl, final EditTextBinding secondControl,
      final EditTextBinding thirdControl, final TextView titleText,
      final ToolbarBinding cueContent) {
    this.rootView = rootView;
    this.firstControl = firstControl;
    this.secondControl = secondControl;
    this.thirdControl = thirdControl;
    this.titleText = titleText;
    this.cueContent = cueContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
