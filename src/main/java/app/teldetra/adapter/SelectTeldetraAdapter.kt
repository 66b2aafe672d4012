package app.teldetra.adapter

import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.resources2.ResourceIds
import app.resources2.LayoutResources

import app.presentation.transit.ViewActionLambda

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selnodex.models.SelnodexPaywallProduct
import com.ellano.app.model.astrologyData.TeldetraData
import com.ellano.app.presentation.ui.bottomNav.teldetra.SelectRalterexFragmentBinding
import com.google.android.material.datepicker.c_2

import de.hdodenhof.circleimageview.CircleImageView

import viewutils.ViewFinder

import y1.a_2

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
        val view = LayoutInflater.from(parent.context).inflate(LayoutResources.item_teldetra_detail_card, parent, false)
        // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
        val layout = view as LinearLayout
        // Look up every required child view; the id of the first missing one is reported
        var id = ResourceIds.imgViewTeldetra
        val imageView = ViewFinder.findChildView(id, view) as CircleImageView?
        if (imageView != null) {
            id = ResourceIds.price
            val priceText = ViewFinder.findChildView(id, view) as TextView?
            if (priceText != null) {
                id = ResourceIds.textViewDesc
                val descText = ViewFinder.findChildView(id, view) as TextView?
                if (descText != null) {
                    id = ResourceIds.textViewDetail
                    val detailText = ViewFinder.findChildView(id, view) as TextView?
                    if (detailText != null) {
                        id = ResourceIds.txtViewName
                        val nameText = ViewFinder.findChildView(id, view) as TextView?
                        if (nameText != null) {
                            id = ResourceIds.txtViewSelectRalterex
                            val selectText = ViewFinder.findChildView(id, view) as TextView?
                            if (selectText != null) {
                                val binding = c_2(
                                    layout, layout, imageView, priceText, descText, detailText, nameText, selectText, 2
                                )
                                return SelectTeldetraViewHolder(this, binding)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; `id` then names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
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
                        (e as TextView).text = "${product.price.amount} ${product.price.currencySymbol}"
                    }
                }
            }

            GlideImageLoader.loadImage(holder.binding.d as CircleImageView, item.photoUrl)
            (h as TextView).text = item.nameSurname
            (f as TextView).text = item.text

            // A click on `g` passes action 0, this adapter and the bound item.
            AppHelper.setOnClickAction(g as TextView, UiActionHandler(0, this@SelectTeldetraAdapter, item))

            val selectedColor = a_2.getColor(holder.itemView.context, ColorRes.colorCeyla)
            val defaultColor = a_2.getColor(holder.itemView.context, ColorRes.colorWhite)
            // Highlighting is decided only at bind time, so a change to selectedPosition shows
            // only on rows that are rebound.
            val backgroundRes = if (selectedPosition == holder.layoutPosition) DrawableIds.bg_select_button_yellow else DrawableIds.glass_effect_button

            (holder.binding.c as LinearLayout).setBackgroundResource(backgroundRes)
            (holder.binding.i as TextView).setTextColor(if (selectedPosition == holder.layoutPosition) selectedColor else defaultColor)
            (holder.binding.e as TextView).setTextColor(if (selectedPosition == holder.layoutPosition) selectedColor else defaultColor)

            // A tap on the card goes to ViewActionLambda with this adapter, the holder, the item
            // and the constant 14.
            AppHelper.setOnClickAction(holder.binding.c as LinearLayout, ViewActionLambda(this@SelectTeldetraAdapter, holder, item, 14))
        }
    }
}
