/*
 * Holds one card row for a RecyclerView, keeping the binding whose view is the row root and a
 * related ViewTrack.
 */
package app.obdemex;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LazyProperty;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final LazyProperty binding;
    public final ViewTrack track;

    public CardViewHolder(ViewTrack viewTrack, LazyProperty lazyProperty) {
        // The binding's view must be a CardView; the cast fails otherwise, and the super call
        // needs it before the fields are set.
        super((CardView) lazyProperty.view);
        this.track = viewTrack;
        this.binding = lazyProperty;
    }
}
