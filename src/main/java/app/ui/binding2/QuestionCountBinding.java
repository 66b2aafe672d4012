/*
 * Binds a ConstraintLayout row holding an EditText and two TextViews, through two bind methods for
 * two layouts that record variant 1 and variant 2. Both look up their three ids in order, jump to
 * the error step on the first absent one, and cast the root only after all succeed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionCountBinding implements ViewProvider {
  // Which layout this binding was bound from.
  public final int variant;

  public final ConstraintLayout root;

  public final EditText questionEdit;

  public final TextView countView;

  public final TextView titleView;

  /**
   * titleView comes before countView here; bindPhoneItem passes phoneCode as titleView and
   * txtTitle as countView, so for variant 2 those fields hold the area code and the row title.
   */
  public QuestionCountBinding(final ConstraintLayout root, final EditText questionEdit, final TextView titleView,
                               final TextView countView, final int variant) {
    this.variant = variant;

    this.root = root;
    this.questionEdit = questionEdit;
    this.titleView = titleView;
    this.countView = countView;
  }

  @Override
  public View getView() {
    // Every variant returns root.
    switch (variant) {
      case 0:
      case 1:
        return this.root;
      default:
        return this.root;
    }
  }

  /**
   * Binds variant 1: textViewQuestion, textViewTitle and txtViewCount fill questionEdit, titleView
   * and countView, in that order.
   */
  public static QuestionCountBinding bind(final View rootView) {
    int id;
    missingId: {
      id = ResourceIds.textViewQuestion;
      final EditText textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      id = ResourceIds.textViewTitle;
      final TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = ResourceIds.txtViewCount;
      final TextView txtViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
        break missingId;
      }

      // If textViewTitle had been missing, id would still hold its value at the break, so the
      // message would name textViewTitle and txtViewCount would never be looked up.
      return new QuestionCountBinding((ConstraintLayout) rootView, textViewQuestion, textViewTitle, txtViewCount, 1);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  /**
   * Binds variant 2, the profile form's phone row: the number field, the area code beside it and
   * the row's title.
   */
  public static QuestionCountBinding bindPhoneItem(final View rootView) {
    int id;
    missingId: {
      id = ResourceIds.editText;
      final EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ResourceIds.phoneCode;
      final TextView phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      id = ResourceIds.txtTitle;
      final TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new QuestionCountBinding((ConstraintLayout) rootView, editText, phoneCode, txtTitle, 2);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
