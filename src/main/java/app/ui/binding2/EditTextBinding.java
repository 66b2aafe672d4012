/*
 * Wraps a title text and an EditText under a ViewGroup root, built by one of two bind methods that
 * differ in the title's id and in the variant they record. Each bind looks up the EditText first,
 * then the title, and throws NullPointerException naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;
import androidx.viewbinding.ViewBindings;

public final class EditTextBinding implements ViewProvider {
  // Which layout this binding was bound from.
  public final int variant;

  /**
   * Typed as ViewGroup so both bind paths fit: bindEditTextTitle casts the root to LinearLayout,
   * while bindEditTitle casts only to ViewGroup.
   */
  public final ViewGroup root;

  public final EditText editText;

  public final TextView textTitle;

  public EditTextBinding(ViewGroup root, EditText editText, TextView textTitle, int variant) {
    this.variant = variant;

    this.editText = editText;
    this.root = root;
    this.textTitle = textTitle;
  }

  @Override
  public View getView() {
    // Both variants and the default return root, so the result does not depend on variant.
    switch (variant) {
      case 0:
      case 1:
        return this.root;
      default:
        return this.root;
    }
  }

  /**
   * Binds variant 0. The title id is txtTitle, editText must be an EditText, and the root must be
   * a LinearLayout or, in the profile form, a ConstraintLayout. A missing editText is reported
   * before a missing title.
   */
  public static EditTextBinding bindEditTitle(final View rootView) {
    // id tracks the lookup in progress, so the exception below names the view that was absent.
    int id;
    missingId: {
      id = ResourceIds.editText;
      final EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ResourceIds.txtTitle;
      final TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new EditTextBinding((ViewGroup) rootView, editText, txtTitle, 0);
    }

    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds variant 1 from a layout whose title id is textViewTitle; the root must be a
   * LinearLayout, which the cast checks only after both lookups succeed, throwing
   * ClassCastException otherwise.
   */
  public static EditTextBinding bindEditTextTitle(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ResourceIds.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new EditTextBinding((LinearLayout) rootView, editText, textViewTitle,1);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
