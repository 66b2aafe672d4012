/*
 * Holds the views of a NestedScrollView-rooted form: two images, a TransportWrapper date field,
 * two labels and a nested ToolbarBinding. The constructor only stores them, and getView returns
 * the scroll view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.ui.contract.ViewProvider;

import net.renvanix.TransportWrapper;

public final class ScrollFormBinding2 implements ViewProvider {

    public final NestedScrollView scrollView;
    public final TransportWrapper dateField;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ToolbarBinding inner;
    public final TextView labelOne;
    public final TextView labelTwo;

    /**
     * imageOne and imageTwo share a type, as do labelOne and labelTwo, so the compiler does not
     * check their argument order.
     */
    public ScrollFormBinding2(NestedScrollView scrollView, ImageView imageOne, ImageView imageTwo,
                              TransportWrapper dateField, TextView labelOne, TextView labelTwo,
                              ToolbarBinding inner) {
        this.scrollView = scrollView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.dateField = dateField;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.inner = inner;
    }

    @Override
    public final View getView() {
        return this.scrollView;
    }
}
