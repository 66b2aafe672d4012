package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import teldetra.ItemTeldetraListBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a header, three pickers, two texts and the toolbar under a NestedScrollView root.
 */
public final class NestedTextPairBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final ItemTeldetraListBinding firstPicker;

  public final ItemTeldetraListBinding secondPicker;

  public final ItemTeldetraListBinding thirdPicker;

  public final ToolbarBinding cueContent;

  public final HeaderSectionBinding headerSection;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The three ItemTeldetraListBinding arguments share a type, so only position keeps them apart.
   */
  public NestedTextPairBinding(final NestedScrollView rootView,
      final HeaderSectionBinding headerSection, final ItemTeldetraListBinding firstPicker,
      final ItemTeldetraListBinding secondPicker, final ItemTeldetraListBinding thirdPicker,
      final ToolbarBinding cueContent, final TextView titleText,
      final TextView subtitleText) {
    this.rootView = rootView;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
    this.thirdPicker = thirdPicker;
    this.cueContent = cueContent;
    this.headerSection = headerSection;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
