/*
 * Holds a NestedScrollView root with three QuestionCountBinding sections, a LayoutViewBinding
 * header and a toolbar binding, all supplied by the caller.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.LayoutViewBinding;
import androidx.viewbinding.ViewBinding;

public final class NestedTripleBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final QuestionCountBinding firstSection;

  public final QuestionCountBinding secondSection;

  public final QuestionCountBinding thirdSection;

  public final LayoutViewBinding headerSection;

  public final ToolbarBinding cueContent;

  /**
   * Unlike NestedScrollBindingA, headerSection comes after the sections here; the three sections
   * share a type, so only position separates them.
   */
  public NestedTripleBinding(final NestedScrollView rootView,
      final QuestionCountBinding firstSection,
      final QuestionCountBinding secondSection, final QuestionCountBinding thirdSection,
      final LayoutViewBinding headerSection, final ToolbarBinding cueContent) {
    this.rootView = rootView;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.headerSection = headerSection;
    this.cueContent = cueContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
