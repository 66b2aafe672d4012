package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.ui.binding1.DetailRowBinding;
import androidx.viewbinding.ViewBinding;

/**
 * The subscription detail (fragment_subsciption_detail): the premium banner, three detail rows,
 * the cancel and update texts and the toolbar under a NestedScrollView root.
 */
public final class NestedTextPairBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final DetailRowBinding firstPicker;

  public final DetailRowBinding secondPicker;

  public final DetailRowBinding thirdPicker;

  public final ToolbarBinding cueContent;

  public final BannerBinding headerSection;

  public final TextView txtCancelPremium;

  public final TextView subtitleText;

  /**
   * The three DetailRowBinding arguments share a type, so only position keeps them apart.
   */
  public NestedTextPairBinding(final NestedScrollView rootView,
      final BannerBinding headerSection, final DetailRowBinding firstPicker,
      final DetailRowBinding secondPicker, final DetailRowBinding thirdPicker,
      final ToolbarBinding cueContent, final TextView txtCancelPremium,
      final TextView subtitleText) {
    this.rootView = rootView;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
    this.thirdPicker = thirdPicker;
    this.cueContent = cueContent;
    this.headerSection = headerSection;
    this.txtCancelPremium = txtCancelPremium;
    this.subtitleText = subtitleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
