package app.empty;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The empty-content section: a LinearLayout shown in place of content that did not arrive.
 */
public final class EmptyContentBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    public EmptyContentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
