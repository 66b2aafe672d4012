/*
 * Groups a ConstraintLayout root, a MaterialCardView, a RecyclerView and a ToolbarBinding header
 * passed in through the constructor, and returns the root from getView.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.contract.ViewProvider;

import com.google.android.material.card.MaterialCardView;

public final class CardRecyclerBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarBinding headerBinding;

    public CardRecyclerBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialCardView cardView, @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding headerBinding) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
    }

    @NonNull
    @Override
    public final View getView() {
        // Callers get the ConstraintLayout, not the card, as the content view.
        return rootLayout;
    }
}
