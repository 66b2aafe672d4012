/*
 * RecyclerView holder that keeps the binding and its owning adapter; binding.container becomes the
 * item view handed to the superclass constructor.
 */
package app.account;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.PhotoItemBinding;

public final class DateFormatViewHolder extends RecyclerView.ViewHolder {
  public final DateFormatAdapter adapter;
  public final PhotoItemBinding binding;

  public DateFormatViewHolder(final DateFormatAdapter adapter, final PhotoItemBinding binding) {
    super(binding.container);
    this.adapter = adapter;
    this.binding = binding;
  }
}
