package app.ui.adapters

import app.ui.dialog.AppHelper
import app.ui.dialog.FavoriteIconHelper
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.ellano.app.R
import com.ellano.app.model.discoveryData.OpenContentData
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ListItemFavCardBinding
import com.ellano.app.databinding.ListItemFavDodontBinding
import com.ellano.app.model.discoveryData.CardContentData

/**
 * Two row kinds: items of type "daily" use the do/don't layout (view type 0), all others the card
 * layout (view type 1). A tap on a row's heart hands the item, the heart and the row's position to
 * onRemove.
 */
class FavoritesAdapter(
    val items: MutableList<CardContentData>,
    val onRemove: (CardContentData, ImageView, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item.type != "daily") {
            true -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                ViewHolderDoDont(this, ListItemFavDodontBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            1 -> {
                ViewHolderFav(this, ListItemFavCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
                // getItemViewType only returns 0 or 1, so other view types never come from this
                // adapter.
                throw IllegalArgumentException("Invalid view type")
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder.itemViewType) {
            0 -> {
                holder as ViewHolderDoDont

                // The first do/don't entry fills both summary lines. Each line is the title
                // followed by the first two content texts, comma-joined; a missing text reads
                // "null".
                val contentDoDontsX = item.contentsDoDont!!.get(0)
                contentDoDontsX?.contents?.let { contentsX ->
                    val itemBinding = holder.binding
                    itemBinding.embraceTextView.text =
                        contentsX.doX?.title + " : " + contentsX.doX?.contents?.getOrNull(
                            0
                        )?.text + ", " + contentsX.doX?.contents?.getOrNull(
                            1
                        )?.text
                    itemBinding.avoidTextView.text =
                        contentsX.dont?.title + " : " + contentsX.dont?.contents?.getOrNull(0)?.text + ", " + contentsX.dont?.contents?.getOrNull(
                            1
                        )?.text
                }
                holder.binding.descriptionTextView.text = item.description
                holder.binding.txtViewDate.text = item.startDate

                // Every row in this list is a favorite, so the icon is always set to its favorite
                // state.
                FavoriteIconHelper.setFavoriteIcon(holder.binding.favImageView, true)
                // layoutPosition is read at the tap, so it stays right after rows above are removed.
                AppHelper.setOnClickAction(holder.binding.favImageView, {
                    onRemove(item, holder.binding.favImageView, holder.layoutPosition)
                })
            }

            1 -> {
                holder as ViewHolderFav

                // Html.fromHtml renders the description as HTML with flags 0. A null description
                // sets null text.
                holder.binding.txtViewInfo.text = item.description?.let { Html.fromHtml(it, 0) }
                holder.binding.txtViewDate.text = item.text
                // The card opens the content drawer with this item.
                AppHelper.setOnClickAction(holder.binding.cardView, {
                    val content = OpenContentData(item.id, item.description, item.text, item.text, isShowFav = true, isShowShare = true, isFavourite = item.isFavourite == true)
                    Navigation.findNavController(holder.itemView)
                        .navigate(R.id.navigation_specific_card_drawer, bundleOf("content" to content))
                })
                AppHelper.setOnClickAction(holder.binding.imgViewHearth, {
                    onRemove(item, holder.binding.imgViewHearth, holder.layoutPosition)
                })
            }
        }
    }

    companion object
}

/** A do/don't row of [FavoritesAdapter]. */
class ViewHolderDoDont(val adapter: FavoritesAdapter, val binding: ListItemFavDodontBinding) :
    RecyclerView.ViewHolder(binding.root)

/** A card row of [FavoritesAdapter]. */
class ViewHolderFav(val adapter: FavoritesAdapter, val binding: ListItemFavCardBinding) :
    RecyclerView.ViewHolder(binding.root)
