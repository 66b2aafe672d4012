/*
 * Wraps a card and an integer variant in a Function0, so one class can stand for seventeen
 * different card calls. invoke passes the stored card to the static method the variant selects and
 * returns that method's result.
 */
package app.braze.cards;

import com.braze.models.cards.Card;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.widget.BaseCardView;

import kotlin.jvm.functions.Function0;

public final class CardActionCallable implements Function0 {
    public final int variant;
    public final Card card;

    /**
     * Both values are stored as given, with no checks, and the card goes unchanged to whichever
     * target runs.
     */
    public CardActionCallable(Card card, int variant) {
        this.variant = variant;
        this.card = card;
    }

    // The variant selects which card lambda body runs.
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Card.h(card);
            case 1:
                return Card.c(card);
            case 2:
                return Card.i(card);
            case 3:
                return Card.e(card);
            case 4:
                return Card.d(card);
            case 5:
                return Card.f(card);
            case 6:
                return BrazeContentCardUtils.c(card);
            case 7:
                return BrazeContentCardUtils.f(card);
            case 8:
                return BrazeContentCardUtils.d(card);
            case 9:
                return BrazeContentCardUtils.b(card);
            case 10:
                return ContentCardAdapter.c(card);
            case 11:
                return ContentCardAdapter.h(card);
            case 12:
                return BaseCardView.d(card);
            case 13:
                return BaseCardView.e(card);
            case 14:
                return BaseCardView.a(card);
            case 15:
                return BaseCardView.c(card);
            // Any variant outside 0 to 15, negative or larger, lands here, so a bad variant still
            // runs a call instead of failing.
            default:
                return BaseCardView.f(card);
        }
    }
}
