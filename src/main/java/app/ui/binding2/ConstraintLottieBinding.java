/*
 * Wraps a layout whose ConstraintLayout root holds one LottieAnimationView; bind looks that view
 * up by id and stores it with the root, or fails with a NullPointerException naming the id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;

public final class ConstraintLottieBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LottieAnimationView lottieAnimationView;

  public ConstraintLottieBinding(final ConstraintLayout rootView,
      final LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintLottieBinding bind(@NonNull View rootView) {
    int id = R.id.lottieAnimationView;
    LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
    if (lottieAnimationView == null) {
      // getResourceName turns the numeric id into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ConstraintLottieBinding((ConstraintLayout) rootView, lottieAnimationView);
  }
}
