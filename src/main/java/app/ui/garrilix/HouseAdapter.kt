/*
 * Binds HouseEntity items into RecyclerView rows of three card texts and one image, and forwards
 * the tapped row's position to clickListener. Holders are created with this adapter, and the bind
 * step calls the callback through the holder's adapter reference.
 */
package app.ui.garrilix

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemHomeBirthCarthBinding
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import android.view.LayoutInflater
import com.ellano.app.model.garrilixData.garriLixContent.HouseEntity

class HouseAdapter(
    houses: ArrayList<HouseEntity>,
    val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val houses: List<HouseEntity> = houses

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHomeBirthCarthBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HouseViewHolder(this, binding)
    }

    override fun getItemCount(): Int = houses.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HouseViewHolder
        val house = houses[position]
        val adapter = viewHolder.adapter
        val binding = viewHolder.binding

        // The card is optional; its texts are set when present and cleared otherwise
        val card = house.card
        if (card != null) {
            binding.txtViewTitle.text = card.title
            binding.txtViewHouse.text = card.house
            binding.txtViewHouses.text = card.planetSignText
        } else {
            // Recycled rows still hold the last item's text, so without these blanks a house with
            // no card would show another house's title and texts.
            binding.txtViewTitle.text = ""
            binding.txtViewHouse.text = ""
            binding.txtViewHouses.text = ""
        }

        // Loaded whether or not a card exists.
        GlideImageLoader.loadImage(binding.circleImageView, house.photoUrl)

        // The row's current position goes to the list screen, which opens that entry.
        AppHelper.setOnClickAction(viewHolder.itemView) {
            // Looked up when tapped, not when bound, so the index stays correct after items shift.
            adapter.clickListener(viewHolder.bindingAdapterPosition)
        }
    }
}
