/*
 * Shows the transit type menu in a RecyclerView, handing row styling and click handling to the
 * bind extension, which reads and updates selectedIndex.
 */
package app.transit.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listener.TransitMenuListener
import com.ellano.app.databinding.ItemTransitMenuBinding
import com.ellano.app.model.transit.TransitType

class TransitMenuAdapter(
    val transitTypes: List<TransitType>,
    val listener: TransitMenuListener
) : RecyclerView.Adapter<TransitMenuViewHolder>() {
    override fun getItemCount() = transitTypes.size
    /**
     * Starts at 1, so the second type is highlighted until the user taps another row.
     */
    var selectedIndex = 1

    override fun onBindViewHolder(
        holder: TransitMenuViewHolder,
        position: Int
    ) = bind(holder, transitTypes[position], position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransitMenuViewHolder {
        val binding = ItemTransitMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransitMenuViewHolder(binding)
    }
}
