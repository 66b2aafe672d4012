/*
 * Inflates fragment_blog_content and wraps its image, toolbar and WebView under a NestedScrollView
 * root. inflate checks all three ids, then fetches each view again with findViewById and binds the
 * toolbar with ToolbarBinding.bindCloseTitle.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.ellano.app.R;

import android.view.View;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

public final class NestedWebBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final ShapeableImageView avatarImage;

  public final ToolbarBinding cueContent;

  public final WebView webView;

  public NestedWebBinding(final NestedScrollView rootView,
      final ShapeableImageView avatarImage, final ToolbarBinding cueContent,
      final WebView webView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.cueContent = cueContent;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_blog_content; a view that the layout lacks throws NullPointerException
   * naming its id resource.
   */
  public static NestedWebBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_blog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout id imgView feeds the avatarImage field; array order decides which id is named
    // when several are missing.
    final int[] ids = {R.id.imgView, R.id.toolbar, R.id.webView};
    for (final int id : ids) {
      if (ViewBindings.findChildViewById(root, id) == null) {
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
      }
    }
    // findViewById infers each type from the matching parameter, so a view of another class fails
    // here with ClassCastException; the root cast does the same for a root that is not a
    // NestedScrollView.
    return new NestedWebBinding((NestedScrollView) root, root.findViewById(R.id.imgView),
        ToolbarBinding.bindCloseTitle(root.findViewById(R.id.toolbar)), root.findViewById(R.id.webView));
  }
}
