package app.planet.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.PlanetTypeBinding;

public final class ClickableItemHolder extends RecyclerView.ViewHolder {

    public final PlanetTypeBinding binding;

    public ClickableItemHolder(CategoryAdapter owner, PlanetTypeBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
        // The listener is attached once per holder, at creation, so rebinding it to another item
        // never adds a second listener.
        // Stands for the ClickDispatchListener kind that selects a category: the selection is
        // stored before the callback runs, so the callback sees the new position.
        this.itemView.setOnClickListener(view -> {
            int position = getLayoutPosition();
            owner.setSelectedIndex(position);
            owner.getOnItemClick().invoke(owner.getLabels().get(position), position);
            owner.notifyDataSetChanged();
        });
    }
}
