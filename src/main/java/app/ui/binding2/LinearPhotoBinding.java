/*
 * Binds a LinearLayout screen with a share image, a content text, a title text and an included
 * toolbar, whose own views are bound by ToolbarBinding.bind. The toolbar is first found as a plain
 * View and is handed to ToolbarBinding only once every lookup here has passed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.ui.contract.ViewProvider;
import com.ellano.app.R;

public final class LinearPhotoBinding implements ViewProvider {
  public final LinearLayout root;

  public final ImageView imgShare;

  /**
   * Nested binding for the included toolbar, built from the toolbar view found under this root.
   */
  public final ToolbarBinding toolbarBinding;

  public final TextView txtViewContent;

  public final TextView txtViewTitle;

  public LinearPhotoBinding(final LinearLayout root, final ImageView imgShare,
      final ToolbarBinding toolbarBinding, final TextView txtViewContent, final TextView txtViewTitle) {
    this.root = root;

    this.imgShare = imgShare;
    this.toolbarBinding = toolbarBinding;
    this.txtViewContent = txtViewContent;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  public View getView() {
    return this.root;
  }

  /** Looks up the views in order and names the first absent one in the thrown NullPointerException. */
  public static LinearPhotoBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.imgShare;
      final ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }
      id = R.id.toolbarBinding;
      // Kept as View because only its presence is checked here; ToolbarBinding.bind below does the
      // typed lookups inside it.
      final View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.txtViewContent;
      final TextView txtViewContent = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContent == null) {
        break missingId;
      }
      id = R.id.txtViewTitle;
      final TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }
      // The LinearLayout cast and the nested toolbar bind come last, so a missing id here is
      // reported before either can fail.
      return new LinearPhotoBinding((LinearLayout) rootView, imgShare, ToolbarBinding.bind(toolbar),
          txtViewContent, txtViewTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
