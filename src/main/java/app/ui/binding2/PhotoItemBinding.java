/*
 * Holds the views of an item under a LinearLayout container: an icon, a footer layout and a title.
 * Two constructors take the same views with footer and icon in swapped positions, and each records
 * its own type value.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.contract.ViewProvider;

public final class PhotoItemBinding implements ViewProvider {

    public final LinearLayout container;
    public final ImageView icon;
    // Tells which of the two constructors built this binding
    public final int type;
    public final LinearLayout footer;
    public final TextView title;


    public PhotoItemBinding(LinearLayout container, ImageView icon, LinearLayout footer,
                            TextView title) {
        // type 1 marks this overload, which takes icon before footer; the other overload sets 0.
        this.type = 1;
        this.container = container;
        this.icon = icon;
        this.footer = footer;
        this.title = title;
    }

    public PhotoItemBinding(LinearLayout container, LinearLayout footer, ImageView icon,
                            TextView title) {
        this.type = 0;
        this.container = container;
        this.footer = footer;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final View getView() {
        // Both branches return container, so type does not change which view is returned.
        switch (this.type) {
            case 0:
                return this.container;
            default:
                return this.container;
        }
    }
}
