/*
 * Shows a list of CardContentData in a RecyclerView using two row layouts. getItemViewType gives
 * the do/don't layout to items whose t() is "daily" and the card layout to every other item.
 * onCreateViewHolder inflates the binding for that type, and onBindViewHolder casts the holder
 * back to the same type before binding. Heart taps go to ItemClickListener together with the row's
 * position. The owner can then call removeFavoriteItem, which changes the shared favList and tells
 * the adapter which row went away.
 */
package com.ellano.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.R
import com.ellano.app.databinding.ListItemFavCardBinding
import com.ellano.app.databinding.ListItemFavDodontBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.discoveryData.OpenContentData
import com.microsoft.clarity.w8.a
import app.ui.dialog.AppHelper
import android.text.Html

@StabilityInferred(parameters = 0)
class FavListAdapter(
    private var favList: MutableList<CardContentData>,
    private var itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the tapped item, the heart image view and the holder's layoutPosition at tap time,
     * which fits directly as the index for removeFavoriteItem.
     */
    interface ItemClickListener {
        fun itemClick(data: CardContentData, view: ImageView, position: Int)
    }

    companion object {
        /**
         * These values only need to agree between getItemViewType, onCreateViewHolder and
         * onBindViewHolder.
         */
        private const val DO_DONT = 0
        private const val OTHER = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Any value other than exactly "daily", including a null result, selects the card layout.
        return if (favList[position].t() != "daily") {
            OTHER
        } else
            DO_DONT
    }

    override fun getItemCount() = favList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DO_DONT -> {
                val binding = ListItemFavDodontBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderDoDont(binding)
            }

            OTHER -> {
                val binding = ListItemFavCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderOther(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = favList[position]
        // The branch follows the holder's own view type, so each cast matches the binding that was
        // inflated for that holder.
        when (holder.itemViewType) {

            DO_DONT -> {
                val doDontHolder = holder as ViewHolderDoDont
                doDontHolder.bindItems(item)
            }

            OTHER -> {
                val otherHolder = holder as ViewHolderOther
                otherHolder.bindItems(item)
            }
        }
    }

    // DO DONT LIST ITEM
    inner class ViewHolderDoDont(private val itemBinding: ListItemFavDodontBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * c() must be non-null and hold at least one entry; otherwise the !! or the index 0 lookup
         * throws. Only the first entry is read.
         */
        fun bindItems(content: CardContentData) {

            val contentList = content.c()!!
            // When the first entry is null, both the embrace text and the avoid text are left
            // unset.
            contentList[0]?.let {
                val doDont = it.a()
                // A null part or a missing entry is joined as the text "null", because String?
                // plus String concatenates rather than failing.
                itemBinding.embraceTextView.text =
                    doDont.a()?.b() + " : " + doDont.a()?.a()?.getOrNull(0)?.a() +
                            ", " + doDont.a()?.a()?.getOrNull(1)?.a()

                itemBinding.avoidTextView.text =
                    doDont.b()?.b() + " : " + doDont.b()?.a()?.getOrNull(0)?.a() +
                            ", " + doDont.b()?.a()?.getOrNull(1)?.a()
            }

            itemBinding.descriptionTextView.text = content.d()
            itemBinding.txtViewDate.text = content.j()
            a.b(itemBinding.favImageView, true)
            // layoutPosition is read when the tap happens, not at bind time, so it reflects rows
            // removed after this one was bound.
            AppHelper.setOnClickAction(itemBinding.favImageView) {
                itemClickListener.itemClick(content, itemBinding.favImageView, layoutPosition)
            }
        }
    }

    // NON-DAILY LIST ITEM
    inner class ViewHolderOther(private val itemBinding: ListItemFavCardBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(item: CardContentData) {
            // A null d() leaves the text null. Flag value 0 parses the HTML in legacy mode.
            itemBinding.txtViewInfo.text = item.d()?.let { Html.fromHtml(it, 0) }
            itemBinding.txtViewDate.text = item.m()
            AppHelper.setOnClickAction(itemBinding.cardView) {
                // m() fills both the third and the fourth argument. A null v() makes
                // isDailyCardFav false.
                val openContentData = OpenContentData(
                    item.f(),
                    item.d(),
                    item.m(),
                    item.m(),
                    isForCustomDays = true,
                    isDodont = true,
                    isDailyCardFav = item.v() ?: false
                )
                val bundle = bundleOf(
                    "content" to openContentData
                )
                // The NavController is found from the row's view, so the list must sit inside a
                // navigation host.
                Navigation.findNavController(itemView)
                    .navigate(R.id.navigation_specific_card_drawer, bundle)
            }
            AppHelper.setOnClickAction(itemBinding.imgViewHearth) {
                itemClickListener.itemClick(item, itemBinding.imgViewHearth, layoutPosition)
            }
        }
    }

    /**
     * position must be a valid index. notifyItemRemoved updates only the removed row and shifts
     * the rows after it, instead of rebinding the whole list.
     */
    fun removeFavoriteItem(position: Int) {
        favList.removeAt(position)
        notifyItemRemoved(position)
    }
}
