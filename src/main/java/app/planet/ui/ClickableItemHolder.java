package app.planet.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.transit.ui.ClickDispatchListener;

import app.ui.binding2.PlanetTypeBinding;

public final class ClickableItemHolder extends RecyclerView.ViewHolder {

    public final PlanetTypeBinding binding;

    public ClickableItemHolder(CategoryAdapter owner, PlanetTypeBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
        // The listener is attached once per holder, at creation, so rebinding it to another item
        // never adds a second listener.
        this.itemView.setOnClickListener(new ClickDispatchListener(20, owner, this));
    }
}
