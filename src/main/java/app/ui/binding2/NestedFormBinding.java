/*
 * Holds a NestedScrollView root with nine parts of three kinds: one LayoutViewBinding, three
 * ArrowItemBinding rows and five ComponentHolder sections. It has no inflate or bind, so the
 * caller supplies every part.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.LayoutViewBinding;
import app.ui.callbacks.ComponentHolder;
import androidx.viewbinding.ViewBinding;

public final class NestedFormBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final ComponentHolder bodySection;

  public final ArrowItemBinding firstField;

  public final ArrowItemBinding secondField;

  public final ArrowItemBinding sixthField;

  public final ComponentHolder fifthSection;

  public final ComponentHolder fourthSection;

  public final LayoutViewBinding headerSection;

  public final ComponentHolder seventhSection;

  public final ComponentHolder thirdSection;

  /**
   * Arguments follow the numbering rather than the type: firstField and secondField come before
   * thirdSection to fifthSection, then sixthField and seventhSection. The five ComponentHolder
   * arguments share a type, so a swap among them compiles.
   */
  public NestedFormBinding(final NestedScrollView rootView,
      final LayoutViewBinding headerSection, final ComponentHolder bodySection,
      final ArrowItemBinding firstField, final ArrowItemBinding secondField,
      final ComponentHolder thirdSection, final ComponentHolder fourthSection,
      final ComponentHolder fifthSection, final ArrowItemBinding sixthField,
      final ComponentHolder seventhSection) {
    this.rootView = rootView;
    this.bodySection = bodySection;
    this.firstField = firstField;
    this.secondField = secondField;
    this.sixthField = sixthField;
    this.fifthSection = fifthSection;
    this.fourthSection = fourthSection;
    this.headerSection = headerSection;
    this.seventhSection = seventhSection;
    this.thirdSection = thirdSection;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
