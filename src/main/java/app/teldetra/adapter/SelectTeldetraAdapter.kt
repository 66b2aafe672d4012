package app.teldetra.adapter

import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.resources2.ResourceIds
import app.resources2.LayoutResources

import app.presentation.transit.SelectTeldetraCardClick

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnodex.models.SelnodexPaywallProduct
import com.ellano.app.model.astrologyData.TeldetraData
import com.ellano.app.presentation.ui.bottomNav.teldetra.SelectRalterexFragmentBinding
import com.ellano.app.databinding.ItemTeldetraDetailCardBinding
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.ellano.app.R

import de.hdodenhof.circleimageview.CircleImageView


/**
 * Shows astrologers for one `questionType`; a card's price comes from a store product matching one
 * of that teldetra's packages.
 */
class SelectTeldetraAdapter(
    val astrologers: List<TeldetraData>,
    val listener: SelectRalterexFragmentBinding,
    val inAppPurchaseList: List<SelnodexPaywallProduct>,
    val questionType: Int
) : RecyclerView.Adapter<SelectTeldetraViewHolder>() {

    /**
     * Position of the highlighted card. NO_POSITION (-1) never equals a bound layoutPosition, so
     * no card starts highlighted.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    override fun getItemCount(): Int = astrologers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectTeldetraViewHolder {
        // The binding looks up every required child view of item_teldetra_detail_card and names
        // the first missing one in its exception.
        val binding = ItemTeldetraDetailCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectTeldetraViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: SelectTeldetraViewHolder, position: Int) {
        val item: TeldetraData = astrologers[position]
        holder.binding.apply {

            // A null package list is treated as empty, and the price text is left unchanged.
            for (data in item.packages.orEmpty()) {
                data.androidPackage?.let {
                    // A product must match both the package's vendor id and the adapter's
                    // questionType. Packages for other types never set a price.
                    val matchingProduct = inAppPurchaseList.firstOrNull {
                        it.vendorProductId == data.androidPackage && data.questionType == questionType
                    }
                    // Price reads "amount symbol", e.g. 9.99 and "$" give "9.99 $". If several
                    // packages match, the last match sets the text.
                    matchingProduct?.let { product ->
                        price.text = "${product.price.amount} ${product.price.currencySymbol}"
                    }
                }
            }

            GlideImageLoader.loadImage(imgViewTeldetra, item.photoUrl)
            txtViewName.text = item.getNameSurname()
            textViewDesc.text = item.text

            // The detail link opens this astrologer's profile with the screen's question type.
            // Bundle.getInt returns 0 for a missing key, so "type" falls back to 1 only when the
            // fragment has no arguments at all.
            AppHelper.setOnClickAction(textViewDetail) {
                val type: Int = listener.arguments?.getInt("type") ?: 1
                // The event is logged before navigation and carries no parameters.
                listener.firebaseAnalytics.logEventWithParam("click_teldetra_detail", null)
                listener.findNavController().navigate(
                    R.id.action_teldetra_detail,
                    bundleOf("teldetraData" to item, "type" to type)
                )
            }

            val selectedColor = ContextCompat.getColor(holder.itemView.context, ColorRes.colorCeyla)
            val defaultColor = ContextCompat.getColor(holder.itemView.context, ColorRes.colorWhite)
            // Highlighting is decided only at bind time, so a change to selectedPosition shows
            // only on rows that are rebound.
            val backgroundRes = if (selectedPosition == holder.layoutPosition) DrawableIds.bg_select_button_yellow else DrawableIds.glass_effect_button

            cardView.setBackgroundResource(backgroundRes)
            txtViewSelectRalterex.setTextColor(if (selectedPosition == holder.layoutPosition) selectedColor else defaultColor)
            price.setTextColor(if (selectedPosition == holder.layoutPosition) selectedColor else defaultColor)

            // A tap on the card goes to SelectTeldetraCardClick with this adapter, the holder, the item
            // and the constant 14.
            AppHelper.setOnClickAction(cardView, SelectTeldetraCardClick(this@SelectTeldetraAdapter, holder, item, 14))
        }
    }
}
