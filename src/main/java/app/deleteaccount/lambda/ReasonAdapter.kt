package app.deleteaccount.lambda

import android.graphics.Color
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.model.Reason
import com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount.DeleteAccountFragmentBinding
import databinding.DeleteAccountCardItemBinding
import androidx.core.widget.doOnTextChanged

class ReasonAdapter(val list: List<Reason>, val listener: DeleteAccountFragmentBinding) : RecyclerView.Adapter<CardItemHolder>() {
    /**
     * -1 matches no position, so every row starts unchecked with a white background.
     */
    var selectedPosition = -1  // no selection by default
    override fun getItemCount() = list.size
    override fun onBindViewHolder(holder: CardItemHolder, position: Int) {
        val reason = list[position]
        // the free-text input is only shown on the last item while it is selected
        if (holder.layoutPosition == list.size - 1 && selectedPosition == list.size - 1) holder.binding.reasonInput.visibility = View.VISIBLE else holder.binding.reasonInput.visibility = View.GONE
        // Only the selected row is highlighted. Every other row is reset to white, so a recycled
        // holder does not keep an old highlight.
        val color = if (holder.layoutPosition == selectedPosition) "#C5D7FF" else "#ffffff"
        // (InputTextWatcher kind 3) the typed text is kept as the view model's confirmation.
        val reasonInput = holder.binding.reasonInput
        (reasonInput.tag as? TextWatcher)?.let { reasonInput.removeTextChangedListener(it) }
        reasonInput.tag = reasonInput.doOnTextChanged { text, _, _, _ -> listener.viewModel.confirmation = text.toString() }
        holder.binding.container.setBackgroundColor(Color.parseColor(color))
        // Checked state is set on every bind, never left as it was, because holders are reused for
        // other positions.
        val isChecked: Boolean = holder.layoutPosition == selectedPosition
        val radioButton = holder.binding.radioButton
        radioButton.isChecked = isChecked
        holder.binding.reasonText.text = reason.text
        // One listener is shared by the radio button and the whole card, so tapping either one
        // does the same thing.
        val clickListener = ReasonClickListener(this, holder, reason)
        radioButton.setOnClickListener(clickListener)
        holder.binding.cardView.setOnClickListener(clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardItemHolder {
        return CardItemHolder(this, DeleteAccountCardItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }
}

/**
 * (ActionClickListener kind 2) A tap on a reason selects its row: the reason id becomes the view
 * model's pendingRequestCode and the old and new rows are redrawn.
 */
class ReasonClickListener(private val adapter: ReasonAdapter, private val holder: CardItemHolder, private val reason: Reason) : View.OnClickListener {
    override fun onClick(view: View?) {
        val oldPosition = adapter.selectedPosition
        adapter.selectedPosition = holder.layoutPosition
        adapter.listener.viewModel.pendingRequestCode = reason.id
        adapter.notifyItemChanged(oldPosition)
        adapter.notifyItemChanged(adapter.selectedPosition)
    }
}
