package app.ui.sharecard;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.contract.ViewProvider;

/**
 * View references of a card that comes in several layouts (variant says which one bound it): the
 * card's root and six child views, named by position; each layout decides what the views are.
 */
public final class ShareCardLayoutBinding implements ViewProvider {
    @NonNull
    public final View root;

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final View fourthView;

    public final View fifthView;

    public final View sixthView;

    /** Which layout this binding was bound from. */
    public final int variant;

    public ShareCardLayoutBinding(@NonNull View root, View firstView, View secondView, View thirdView,
            View fourthView, View fifthView, View sixthView, int variant) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.variant = variant;
    }

    @NonNull
    @Override
    public View getView() {
        return root;
    }
}
