/*
 * Holds a CardView root with nested content and header bindings plus title and subtitle text
 * views. Everything is built directly through the constructor, and getView returns the card.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.ellano.app.databinding.IncludeContentPremiumBinding;
import app.ui.contract.ViewProvider;

public final class CardInfoBinding implements ViewProvider {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final IncludeContentPremiumBinding infoBinding;

    @NonNull
    public final ToolbarBinding headerBinding;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * All five arguments are stored as passed; the two TextView parameters map to titleText and
     * subtitleText by position alone.
     */
    public CardInfoBinding(@NonNull CardView cardView, @NonNull IncludeContentPremiumBinding infoBinding, @NonNull ToolbarBinding headerBinding, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.cardView = cardView;
        this.infoBinding = infoBinding;
        this.headerBinding = headerBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public final View getView() {
        return cardView;
    }
}
