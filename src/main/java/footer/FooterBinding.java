package footer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The included share footer (layout footer): only its root is read, to show or hide it around a
 * share capture.
 */
public final class FooterBinding implements ViewBinding {
  @NonNull
  public final View root;

  private FooterBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    return new FooterBinding(rootView);
  }
}
