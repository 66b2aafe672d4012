package app.ui.contract;

import android.view.View;

/**
 * Contract for UI elements that provide a View instance.
 */
public interface ViewProvider {
    /**
     * Returns the associated View instance.
     */
    View getView();
}
