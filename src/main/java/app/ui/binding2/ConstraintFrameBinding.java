package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a header and a frame under a ConstraintLayout root.
 */
public final class ConstraintFrameBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout frameContent;

  public final ArrowTitleBinding headerSection;

  /**
   * headerSection comes before frameContent here.
   */
  public ConstraintFrameBinding(final ConstraintLayout rootView,
      final ArrowTitleBinding headerSection, final FrameLayout frameContent) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.headerSection = headerSection;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
