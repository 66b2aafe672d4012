/*
 * Binds a ConstraintLayout row with an editText and a title, both held as TextView, through two
 * methods that record variant 2 or 3. Each looks up its ids in order and names the first absent
 * one in a NullPointerException; the root cast comes last.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TwoTextBinding implements ViewProvider {
  public final ConstraintLayout root;

  /**
   * Typed TextView, so it holds the editText view whether or not it is an EditText; callers that
   * need EditText methods must cast.
   */
  public final TextView editText;

  public final TextView title;

  // Which layout this binding was bound from.
  public final int variant;

  public TwoTextBinding(final ConstraintLayout root, final TextView editText, final TextView title,
      final int variant) {
    this.variant = variant;

    this.root = root;
    this.editText = editText;
    this.title = title;
  }

  @Override
  public View getView() {
    // All listed variants and the default return root.
    switch (variant) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
        return this.root;
      default:
        return this.root;
    }
  }

  public static TwoTextBinding bindEditTitle(final View rootView) {
    int id;
    missingId: {
      id = ResourceIds.editText;
      // The cast to TextView accepts any TextView subclass, EditText included.
      final var editText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ResourceIds.txtTitle;
      final var title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TwoTextBinding((ConstraintLayout) rootView, editText, title,2);
    }

    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds variant 3; imgViewAction must be present and is checked between editText and txtTitle,
   * but only the two texts are stored.
   */
  public static TwoTextBinding bindEditActionTitle(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ResourceIds.imgViewAction;
      ImageView imgViewAction = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAction == null) {
        break missingId;
      }

      id = ResourceIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new TwoTextBinding((ConstraintLayout) rootView, editText, txtTitle,3);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
