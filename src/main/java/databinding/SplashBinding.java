/*
 * Wraps the splash layout's view tree in an object that holds its RelativeLayout root and the one
 * ImageView found by id. inflate builds the tree and passes its root to bind, which either returns
 * the binding or throws naming the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutResources;
import com.ellano.app.R;

/**
 * Binding of the splash screen layout (LayoutResources.splash_fragment): the root and the logo
 * that SplashFragment fills with the premium or non-premium picture.
 */
public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewPremium;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgViewPremium) {
    this.rootView = rootView;
    this.imgViewPremium = imgViewPremium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching waits for the
    // explicit addView below.
    View root = inflater.inflate(LayoutResources.splash_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id = R.id.imgViewPremium;
    ImageView imgViewPremium = ViewBindings.findChildViewById(rootView, id);
    if (imgViewPremium == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout; any other view type fails here with a ClassCastException.
    return new SplashBinding((RelativeLayout) rootView, imgViewPremium);
  }
}
