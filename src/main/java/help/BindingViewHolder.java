/*
 * Row holder for FaqAdapter that keeps the row binding and its owning adapter, and uses the
 * binding's root view as the item view.
 */
package help;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ArrowItemBinding2;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
  public final FaqAdapter parent;
  public final ArrowItemBinding2 binding;

  public BindingViewHolder(FaqAdapter parent, ArrowItemBinding2 binding) {
    super(binding.rootView);
    this.parent = parent;
    this.binding = binding;
  }
}
