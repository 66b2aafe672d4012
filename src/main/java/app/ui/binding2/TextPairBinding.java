/*
 * Holds a LinearLayout root with a title TextView, a subtitle TextView and a ToolbarBinding
 * header, all given to the constructor; getView returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.contract.ViewProvider;

public final class TextPairBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ToolbarBinding headerBinding;

    /**
     * titleText and subtitleText are both TextView, so only their position maps them.
     */
    public TextPairBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ToolbarBinding headerBinding) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerBinding = headerBinding;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }
}
