/*
 * Inflates a form layout and wraps its included sections: one LayoutViewBinding, four
 * ArrowTitleBinding rows, two EditTextBinding fields and a toolbar. Each section is built by its
 * own static bind method from the view that root.findViewById returns. inflate is the only
 * factory, though the constructor can also take sections built elsewhere.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.ellano.app.R;
import android.widget.LinearLayout;

import app.ui.binding.LayoutViewBinding;
import androidx.viewbinding.ViewBinding;

public final class LinearFormBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ToolbarBinding cueContent;

  public final ArrowTitleBinding fourthField;

  public final EditTextBinding secondControl;

  public final LayoutViewBinding headerSection;

  public final ArrowTitleBinding firstField;

  public final EditTextBinding firstControl;

  public final ArrowTitleBinding secondField;

  public final ArrowTitleBinding thirdField;

  /**
   * The four ArrowTitleBinding and the two EditTextBinding arguments share types, so a swap
   * compiles and only position keeps them apart.
   */
  public LinearFormBinding(final LinearLayout rootView,
      final LayoutViewBinding headerSection, final ArrowTitleBinding firstField,
      final ArrowTitleBinding secondField, final ArrowTitleBinding thirdField,
      final ArrowTitleBinding fourthField, final EditTextBinding firstControl,
      final EditTextBinding secondControl, final ToolbarBinding cueContent) {
    this.rootView = rootView;
    this.cueContent = cueContent;
    this.fourthField = fourthField;
    this.secondControl = secondControl;
    this.headerSection = headerSection;
    this.firstField = firstField;
    this.firstControl = firstControl;
    this.secondField = secondField;
    this.thirdField = thirdField;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_second_rag_report_detail: name and surname fields, the birth date, birth time, gender and city rows,
   * the button and the toolbar; a missing view throws naming its id.
   */
  public static LinearFormBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // The inflated root is cast to LinearLayout below, so a layout with another root type throws
    // ClassCastException.
    final View root = inflater.inflate(R.layout.fragment_second_rag_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Argument order maps ids to fields: selectButton to headerSection, includeBirthDate,
    // includeBirthTime, includeGender and includeCity to firstField through fourthField,
    // includeName to firstControl, includeSurname to secondControl and toolbar to cueContent.
    return new LinearFormBinding((LinearLayout) root,
        LayoutViewBinding.bind(root.findViewById(R.id.selectButton)),
        ArrowTitleBinding.bindArrowTitle(root.findViewById(R.id.includeBirthDate)),
        ArrowTitleBinding.bindArrowTitle(root.findViewById(R.id.includeBirthTime)),
        ArrowTitleBinding.bindArrowTitle(root.findViewById(R.id.includeGender)),
        ArrowTitleBinding.bindArrowTitle(root.findViewById(R.id.includeCity)),
        EditTextBinding.bindEditTitle(root.findViewById(R.id.includeName)),
        EditTextBinding.bindEditTitle(root.findViewById(R.id.includeSurname)),
        ToolbarBinding.bind(root.findViewById(R.id.toolbar)));
  }
}
