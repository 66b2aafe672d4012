package app.ui.contract;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Contract for UI elements that provide a View instance.
 */
public interface ViewProvider extends ViewBinding {
    /**
     * Returns the associated View instance.
     */
    View getView();

    /** The view the binding holds, as a view binding gives it. */
    @NonNull
    @Override
    default View getRoot() {
        return getView();
    }
}
