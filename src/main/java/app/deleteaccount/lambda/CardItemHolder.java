package app.deleteaccount.lambda;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.G0;

import app.databinding.LazyProperty;

public final class CardItemHolder extends G0 {
    public final ReasonAdapter callback;
    public final LazyProperty binding;

    public CardItemHolder(ReasonAdapter reasonAdapter, LazyProperty lazyProperty) {
        // The binding's root view must be a CardView, or this cast throws before any field is set.
        super((CardView) lazyProperty.rootView);
        this.callback = reasonAdapter;
        this.binding = lazyProperty;
    }
}
