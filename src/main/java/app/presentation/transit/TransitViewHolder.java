package app.presentation.transit;

import androidx.recyclerview.widget.G0;

import app.ui.binding2.ItemTransitBinding;

/**
 * Keeps an item binding and its adapter; the binding's root view goes to the superclass.
 */
public final class TransitViewHolder extends G0 {

    public final ItemTransitBinding binding;
    public final TransitDetailAdapter owner;

    public TransitViewHolder( TransitDetailAdapter adapter, ItemTransitBinding b )
    {
        super( b.root );
        owner = adapter;
        binding = b;
    }
}
