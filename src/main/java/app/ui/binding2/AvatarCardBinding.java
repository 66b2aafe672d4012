/*
 * Holds the views of a card under a ConstraintLayout root: three images and a LazyProperty
 * overlay. getView returns the root, so the card can be used wherever a ViewProvider is expected.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import properties.LazyProperty;
import app.ui.contract.ViewProvider;

public final class AvatarCardBinding implements ViewProvider {

    public final ConstraintLayout layout;

    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final LazyProperty overlay;

    /**
     * The constructor takes imageTwo before imageThree, while the fields list imageThree first, so
     * callers must follow the parameter order.
     */
    public AvatarCardBinding(ConstraintLayout layout, ImageView imageOne, ImageView imageTwo,
                             ImageView imageThree, LazyProperty overlay) {
        this.layout = layout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.overlay = overlay;
    }

    @Override
    public final View getView() {
        return this.layout;
    }
}
