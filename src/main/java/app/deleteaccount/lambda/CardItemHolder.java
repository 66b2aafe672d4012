/*
 * RecyclerView row holder that keeps a DeleteAccountCardItemBinding for the row's views, plus a
 * final reference to a ReasonAdapter.
 */
package app.deleteaccount.lambda;

import androidx.recyclerview.widget.RecyclerView;

import databinding.DeleteAccountCardItemBinding;

public final class CardItemHolder extends RecyclerView.ViewHolder {
    /**
     * Adapter reference, set once in the constructor and never reassigned.
     */
    public final ReasonAdapter callback;
    public final DeleteAccountCardItemBinding binding;

    public CardItemHolder(ReasonAdapter reasonAdapter, DeleteAccountCardItemBinding itemBinding) {
        // The binding's root view is the row's CardView.
        super(itemBinding.getRoot());
        this.callback = reasonAdapter;
        this.binding = itemBinding;
    }
}
