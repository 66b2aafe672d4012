/*
 * Keeps typed references to the views of the fragment_celestial layout so callers need no repeated
 * lookups. inflate builds the view tree and hands it to bind. bind can also take a tree inflated
 * elsewhere: it finds the two required children by id, wraps the included button layout in its own
 * binding and returns the result. A missing child stops bind with a NullPointerException that
 * names the id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellano.app.R;
import com.ellano.app.databinding.IncludeCelesitalHomeButtonBinding;

/**
 * Holds the celestial draw's button bar and the frame the stars are placed in, under a
 * ConstraintLayout root.
 */
public final class ConstraintFrameBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout randomLottieContainer;

  public final IncludeCelesitalHomeButtonBinding includeCelestialButton;

  /**
   * includeCelestialButton comes before randomLottieContainer here.
   */
  public ConstraintFrameBinding(final ConstraintLayout rootView,
      final IncludeCelesitalHomeButtonBinding includeCelestialButton,
      final FrameLayout randomLottieContainer) {
    this.rootView = rootView;
    this.randomLottieContainer = randomLottieContainer;
    this.includeCelestialButton = includeCelestialButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the new root rather than
    // parent, while a non-null parent still supplies layout params; the addView below then
    // attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_celestial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintFrameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the view that was not
    // found; the search order decides which id is named when several are absent.
    missingId: {
      id = R.id.include_celestial_button;
      View includeCelestialButton = ViewBindings.findChildViewById(rootView, id);
      if (includeCelestialButton == null) {
        break missingId;
      }
      id = R.id.random_lottie_container;
      FrameLayout randomLottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (randomLottieContainer == null) {
        break missingId;
      }
      return new ConstraintFrameBinding((ConstraintLayout) rootView,
          IncludeCelesitalHomeButtonBinding.bind(includeCelestialButton), randomLottieContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
