/*
 * Gives typed access to a password form under a NestedScrollView root, exposed through
 * ViewProvider.getView. inflate builds the tree and delegates to bind. bind checks the toolbar,
 * the three password sections and the save button in that order. It then wraps each password
 * section with EditTextBinding.bindEditTitle and the toolbar with CustomToolbarCloseBinding.bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;
import app.ui.contract.ViewProvider;
import com.ellano.app.databinding.CustomToolbarCloseBinding;

/** Views of fragment_change_password: the toolbar, the three password rows and the save button. */
public final class NestedPickerBinding implements ViewProvider {
  public final NestedScrollView rootView;

  public final CustomToolbarCloseBinding toolbar;

  public final EditTextBinding currentPassword;

  public final EditTextBinding newPassword;

  public final EditTextBinding newPasswordAgain;

  public final TextView saveBtn;

  public NestedPickerBinding(final NestedScrollView rootView,
      final EditTextBinding currentPassword, final EditTextBinding newPassword,
      final EditTextBinding newPasswordAgain, final TextView saveBtn,
      final CustomToolbarCloseBinding toolbar) {
    this.rootView = rootView;
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
    this.newPasswordAgain = newPasswordAgain;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
  }

  @Override
  public View getView() {
    return rootView;
  }

  public static NestedPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because attaching happens through
    // parent.addView after an unattached inflate.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NestedPickerBinding bind(View rootView) {
    int id;
    // Writing id before each lookup lets a break leave it on the missing view for the code after
    // the block to name; toolbar is checked first, so it is the one reported even when later views
    // are also absent.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.currentPassword;
      View currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }
      id = R.id.newPassword;
      View newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }
      id = R.id.newPasswordAgain;
      View newPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordAgain == null) {
        break missingId;
      }
      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }
      // currentPassword, newPassword and newPasswordAgain all become EditTextBinding values of one
      // type, so only position matches them to the constructor.
      return new NestedPickerBinding((NestedScrollView) rootView,
          EditTextBinding.bindEditTitle(currentPassword), EditTextBinding.bindEditTitle(newPassword),
          EditTextBinding.bindEditTitle(newPasswordAgain), saveBtn, CustomToolbarCloseBinding.bind(toolbar));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
