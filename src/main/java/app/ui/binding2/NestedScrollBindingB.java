package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.LayoutViewBinding;
import app.ui.callbacks.ComponentHolder;
import androidx.viewbinding.ViewBinding;

/**
 * Same fields and argument order as NestedScrollBindingA, under a NestedScrollView root.
 */
public final class NestedScrollBindingB implements ViewBinding {
  public final NestedScrollView rootView;

  public final ComponentHolder firstSection;

  public final ComponentHolder secondSection;

  public final ComponentHolder thirdSection;

  public final ComponentHolder fourthSection;

  public final LayoutViewBinding headerSection;

  public final ToolbarBinding cueContent;

  /**
   * headerSection comes right after the root; the four ComponentHolder arguments share a type, so
   * only position tells them apart.
   */
  public NestedScrollBindingB(final NestedScrollView rootView,
      final LayoutViewBinding headerSection, final ComponentHolder firstSection,
      final ComponentHolder secondSection, final ComponentHolder thirdSection,
      final ComponentHolder fourthSection, final ToolbarBinding cueContent) {
    this.rootView = rootView;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.headerSection = headerSection;
    this.cueContent = cueContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
