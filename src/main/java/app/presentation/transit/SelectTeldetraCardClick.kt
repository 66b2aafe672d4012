package app.presentation.transit

import android.view.View
import app.teldetra.adapter.SelectTeldetraAdapter
import app.teldetra.adapter.SelectTeldetraViewHolder
import com.ellano.app.R
import com.ellano.app.model.astrologyData.TeldetraData

/**
 * Click on a view of a list row; [kind] says which: 14 is a tap on an astrologer card of
 * SelectTeldetraAdapter, which highlights that card and offers it in the screen's select bar.
 */
class SelectTeldetraCardClick(
    private val adapter: SelectTeldetraAdapter,
    private val holder: SelectTeldetraViewHolder,
    private val item: TeldetraData,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (kind) {
            14 -> {
                val previous = adapter.selectedPosition
                adapter.selectedPosition = holder.layoutPosition
                // Only the old and the new card change colour, so only they are rebound.
                if (previous != androidx.recyclerview.widget.RecyclerView.NO_POSITION) adapter.notifyItemChanged(previous)
                adapter.notifyItemChanged(adapter.selectedPosition)
                val fragment = adapter.listener
                fragment.setHeader(fragment.getString(R.string.select_teldetra), item.id)
            }
        }
    }
}
