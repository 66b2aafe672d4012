/*
 * Inflates the next-page form layout and wraps its included sections: a LayoutViewBinding header,
 * five ArrowItemBinding rows, two EditTextBinding fields and a toolbar. Each section is built from
 * root.findViewById by its own bind method. It differs from LinearFormBinding in using
 * ArrowItemBinding rows and in the extra includeRelationship row.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.ellano.app.R;
import android.widget.LinearLayout;

import app.ui.binding.LayoutViewBinding;
import androidx.viewbinding.ViewBinding;

public final class LinearPanelBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EditTextBinding firstControl;

  public final ArrowItemBinding fifthField;

  public final ArrowItemBinding secondField;

  public final LayoutViewBinding headerSection;

  public final ArrowItemBinding firstField;

  public final ArrowItemBinding thirdField;

  public final EditTextBinding secondControl;

  public final ArrowItemBinding fourthField;

  public final ToolbarBinding cueContent;

  /**
   * The five ArrowItemBinding arguments share a type, and fifthField sits between the two
   * EditTextBinding arguments rather than after fourthField, so a misplaced argument still
   * compiles.
   */
  public LinearPanelBinding(final LinearLayout rootView,
      final LayoutViewBinding headerSection, final ArrowItemBinding firstField,
      final ArrowItemBinding secondField, final ArrowItemBinding thirdField,
      final ArrowItemBinding fourthField, final EditTextBinding firstControl,
      final ArrowItemBinding fifthField, final EditTextBinding secondControl,
      final ToolbarBinding cueContent) {
    this.rootView = rootView;
    this.firstControl = firstControl;
    this.fifthField = fifthField;
    this.secondField = secondField;
    this.headerSection = headerSection;
    this.firstField = firstField;
    this.thirdField = thirdField;
    this.secondControl = secondControl;
    this.fourthField = fourthField;
    this.cueContent = cueContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_second_rag_report_next_page: name and surname fields, the birth date, birth time, gender and city rows,
   * the button and the toolbar; a missing view throws naming its id.
   */
  public static LinearPanelBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // The root is cast to LinearLayout below, so a layout with another root type throws
    // ClassCastException.
    final View root = inflater.inflate(R.layout.fragment_second_rag_report_next_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Ids map by position: selectButton to headerSection, includeBirthDate, includeBirthTime,
    // includeGender and includeCity to firstField through fourthField, includeName to
    // firstControl, includeRelationship to fifthField, includeSurname to secondControl and toolbar
    // to cueContent.
    return new LinearPanelBinding((LinearLayout) root,
        LayoutViewBinding.bind(root.findViewById(R.id.selectButton)),
        ArrowItemBinding.bindArrowItem(root.findViewById(R.id.includeBirthDate)),
        ArrowItemBinding.bindArrowItem(root.findViewById(R.id.includeBirthTime)),
        ArrowItemBinding.bindArrowItem(root.findViewById(R.id.includeGender)),
        ArrowItemBinding.bindArrowItem(root.findViewById(R.id.includeCity)),
        EditTextBinding.bindEditTitle(root.findViewById(R.id.includeName)),
        ArrowItemBinding.bindArrowItem(root.findViewById(R.id.includeRelationship)),
        EditTextBinding.bindEditTitle(root.findViewById(R.id.includeSurname)),
        ToolbarBinding.bind(root.findViewById(R.id.toolbar)));
  }
}
