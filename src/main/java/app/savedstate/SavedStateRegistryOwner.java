package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

/**
 * Extends LifecycleOwner, so every registry owner also exposes a lifecycle.
 */
public interface SavedStateRegistryOwner extends LifecycleOwner {
  SavedStateRegistry getSavedStateRegistry();
}
