/*
 * Shows paired do and dont tips, one pair per row: row i shows listDo[i] on the do side and
 * listDont[i], if present, on the dont side. getItemCount and onBindViewHolder work from listDo
 * alone, and bindItems looks up the matching dont entry by the holder's position. isFav, fixed
 * when the adapter is built, switches all four text views to black.
 */
package com.ellano.app.presentation.ui.bottomNav.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemViewholderCardDodontBinding
import com.ellano.app.model.dailyData.ContentX

class ItemCardItemCardDoDontAdapter(
    private val listDo: List<ContentX>,
    private val listDont: List<ContentX>,
    private val isFav: Boolean = false
) : RecyclerView.Adapter<ItemCardItemCardDoDontAdapter.ViewHolder>() {

    /**
     * Row count follows listDo only; with 3 do entries and 5 dont entries, 3 rows show and dont
     * entries 3 and 4 never appear.
     */
    override fun getItemCount(): Int {
        return listDo.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(listDo[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemViewholderCardDodontBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(private val itemBinding: ItemViewholderCardDodontBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(data: ContentX) {
            // Colours are only set when isFav is true; otherwise the layout's colours stay. Since
            // isFav is the same for every row, recycled holders never need a reset.
            if (isFav){
                itemBinding.txtTitleDo.setTextColor(ContextCompat.getColor(itemView.context, com.ellano.app.R.color.black))
                itemBinding.txtDescDo.setTextColor(ContextCompat.getColor(itemView.context, com.ellano.app.R.color.black))
                itemBinding.txtTitleDont.setTextColor(ContextCompat.getColor(itemView.context, com.ellano.app.R.color.black))
                itemBinding.txtDescDont.setTextColor(ContextCompat.getColor(itemView.context, com.ellano.app.R.color.black))
            }
            // If listDont is shorter than listDo, the dont texts are cleared for rows past its end.
            try {
                itemBinding.txtTitleDo.text = data.title
                itemBinding.txtDescDo.text = data.text
                val dont = listDont.getOrNull(layoutPosition)
                itemBinding.txtTitleDont.text = dont?.title
                itemBinding.txtDescDont.text = dont?.text
            } catch (e: Exception) {
                // Any exception while setting the texts is printed and swallowed, so the row keeps
                // whatever texts were set before it.
                e.printStackTrace()
            }
        }

    }
}
