/*
 * A ClickableSpan that keeps a Compose LinkAnnotation in a public field. Its onClick has an empty
 * body, so a click on the span runs no code in this class.
 */
package app.compose.text;

import androidx.compose.ui.text.LinkAnnotation;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final LinkAnnotation action;

    public LinkSpan(LinkAnnotation action) {
        this.action = action;
    }

    @Override
    public final void onClick(View widget) {
        // Clicks are not handled by this span.
    }
}
