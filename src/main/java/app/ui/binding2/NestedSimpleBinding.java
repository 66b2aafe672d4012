/*
 * Wraps an existing view tree whose NestedScrollView root includes one button section; bind finds
 * it by id, wraps it with IncludeCelesitalSplashButtonBinding.bind and returns the binding, or
 * throws a NullPointerException naming the id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;
import com.ellano.app.databinding.IncludeCelesitalSplashButtonBinding;

/**
 * Holds the celestial splash's button section under a NestedScrollView root.
 */
public final class NestedSimpleBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final IncludeCelesitalSplashButtonBinding splashButton;

  public NestedSimpleBinding(final NestedScrollView rootView,
      final IncludeCelesitalSplashButtonBinding splashButton) {
    this.rootView = rootView;
    this.splashButton = splashButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedSimpleBinding bind(@NonNull View rootView) {
    int id = R.id.splashButton;
    View splashButton = ViewBindings.findChildViewById(rootView, id);
    if (splashButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The include is bound only after its lookup succeeds, and the cast throws ClassCastException
    // when the root is not a NestedScrollView.
    return new NestedSimpleBinding((NestedScrollView) rootView,
        IncludeCelesitalSplashButtonBinding.bind(splashButton));
  }
}
