package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an avatar, toolbar and WebView under a NestedScrollView root.
 */
public final class NestedWebBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final ShapeableImageView avatarImage;

  public final ToolbarBinding cueContent;

  public final WebView webView;

  /**
   * cueContent sits between avatarImage and webView in the argument list.
   */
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
}
