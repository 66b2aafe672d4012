/*
 * Implementations return a Bundle holding the state they want saved.
 */
package app.savedstate;

import android.os.Bundle;

public interface SavedStateProvider {
  Bundle getSavedState();
}
