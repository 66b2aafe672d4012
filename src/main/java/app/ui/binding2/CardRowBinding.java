package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.contract.ViewProvider;

/**
 * Single-label row. getView returns the ConstraintLayout root, not the label.
 */
public final class CardRowBinding implements ViewProvider {

    public final ConstraintLayout root;
    public final TextView label;

    public CardRowBinding(ConstraintLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
