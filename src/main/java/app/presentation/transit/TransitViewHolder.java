/*
 * View holder that keeps a transit item's view binding and the TransitDetailAdapter that made it.
 * The binding's root view becomes the holder's item view.
 */
package app.presentation.transit;

import androidx.recyclerview.widget.RecyclerView;

import com.ellano.app.databinding.ItemTransitContentDetailBinding;

public final class TransitViewHolder extends RecyclerView.ViewHolder {

    public final ItemTransitContentDetailBinding binding;
    public final TransitDetailAdapter owner;

    public TransitViewHolder( TransitDetailAdapter adapter, ItemTransitContentDetailBinding b )
    {
        super( b.getRoot() );
        owner = adapter;
        binding = b;
    }
}
