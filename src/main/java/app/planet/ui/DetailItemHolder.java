/*
 * RecyclerView row holder for HomePlanetAdapter that keeps the inflated ItemTeldetraListBinding
 * and its owning adapter. The binding's root, cast to ConstraintLayout, becomes the holder's item
 * view.
 */
package app.planet.ui;

import teldetra.ItemTeldetraListBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailItemHolder extends RecyclerView.ViewHolder {

    public final HomePlanetAdapter owner;
    public final ItemTeldetraListBinding binding;

    public DetailItemHolder(HomePlanetAdapter owner, ItemTeldetraListBinding binding) {
        super((ConstraintLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
