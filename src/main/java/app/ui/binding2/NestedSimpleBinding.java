package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one ArrowTitleBinding section under a NestedScrollView root.
 */
public final class NestedSimpleBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final ArrowTitleBinding bodySection;

  public NestedSimpleBinding(final NestedScrollView rootView,
      final ArrowTitleBinding bodySection) {
    this.rootView = rootView;
    this.bodySection = bodySection;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
