/*
 * Row holder for PlanetActionAdapter that stores the ActivityStoryBinding and its owning adapter.
 * It hands the binding's root, cast to ConstraintLayout, to RecyclerView as the item view.
 */
package app.planet.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import story.ActivityStoryBinding;

public final class ItemHolder extends RecyclerView.ViewHolder {

    public final ActivityStoryBinding binding;
    public final PlanetActionAdapter owner;

    public ItemHolder(PlanetActionAdapter owner, ActivityStoryBinding binding) {
        super((ConstraintLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
