package app.ui.adapters

import app.ui.dialog.AppHelper
import app.ui.contract.ViewProvider
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ListItemFavCardBinding
import com.ellano.app.databinding.ListItemFavDodontBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.presentation.ui.bottomNav.profil.favoriteFragment.FavCommentFragmentBinding

/**
 * Two row kinds: items of type "daily" use the do/don't layout (view type 0), all others the card
 * layout (view type 1).
 */
class FavoritesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning items does not notify the adapter, so callers must trigger the refresh.
     */
    var items = emptyList<CardContentData>()
    var binding: FavCommentFragmentBinding? = null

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
                // followed by the first two content texts, comma-joined.
                val contentDoDontsX = item.contentsDoDont!!.get(0)
                contentDoDontsX?.contents?.let { contentsX ->
                    val itemBinding = holder.binding
                    itemBinding.embraceTextView.text =
                        contentsX.doX?.title + " : " + contentsX.doX?.contents?.get(
                            0
                        )?.text + ", " + contentsX.doX?.contents?.get(
                            1
                        )?.text
                    itemBinding.avoidTextView.text =
                        contentsX.dont?.title + " : " + contentsX.dont?.contents?.get(0)?.text + ", " + contentsX.dont?.contents?.get(
                            1
                        )?.text
                }
                holder.binding.descriptionTextView.text = item.description
                holder.binding.txtViewDate.text = item.startDate

                // Every row in this list is a favorite, so the icon is always set to its favorite
                // state.
                ViewProvider.setFavoriteIcon(holder.binding.favImageView, true)
                AppHelper.setOnClickAction(holder.binding.favImageView, {
                })
            }

            1 -> {
                holder as ViewHolderFav

                // Html.fromHtml renders the description as HTML with flags 0. A null description
                // sets null text.
                holder.binding.txtViewInfo.text = item.description?.let { Html.fromHtml(it, 0) }
                holder.binding.txtViewDate.text = item.text
                AppHelper.setOnClickAction(holder.binding.cardView, {
                })
                AppHelper.setOnClickAction(holder.binding.imgViewHearth, {
                })
            }
        }
    }

    companion object
}
