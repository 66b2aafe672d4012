package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one LottieAnimationView under a ConstraintLayout root.
 */
public final class ConstraintLottieBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LottieAnimationView animationView;

  public ConstraintLottieBinding(final ConstraintLayout rootView,
      final LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
