/*
 * Caches the title TextView and container LinearLayout from a menu row binding, which bind styles
 * and makes clickable.
 */
package app.transit.ui

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemTransitMenuBinding

class TransitMenuViewHolder(binding: ItemTransitMenuBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val titleView: TextView = binding.txtViewTitle
    val container: LinearLayout = binding.ll
}
