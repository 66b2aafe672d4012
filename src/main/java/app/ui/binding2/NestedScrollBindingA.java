/*
 * Holds a NestedScrollView root with a LayoutViewBinding header, four QuestionCountBinding
 * sections and a toolbar binding; it has no inflate or bind, so the caller supplies every part and
 * getRoot returns the stored root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.LayoutViewBinding;
import androidx.viewbinding.ViewBinding;

public final class NestedScrollBindingA implements ViewBinding {
  public final NestedScrollView rootView;

  public final QuestionCountBinding firstSection;

  public final QuestionCountBinding secondSection;

  public final QuestionCountBinding thirdSection;

  public final QuestionCountBinding fourthSection;

  public final LayoutViewBinding headerSection;

  public final ToolbarBinding cueContent;

  /**
   * headerSection comes right after the root; the four QuestionCountBinding arguments share a type, so
   * their order is checked only by position.
   */
  public NestedScrollBindingA(final NestedScrollView rootView,
      final LayoutViewBinding headerSection, final QuestionCountBinding firstSection,
      final QuestionCountBinding secondSection, final QuestionCountBinding thirdSection,
      final QuestionCountBinding fourthSection, final ToolbarBinding cueContent) {
    // Assignments run in a different order from the parameters, but each field takes the argument
    // of the same name, so their order here has no effect.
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
