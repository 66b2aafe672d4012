/*
 * Shows the TeldetraData entries as selectable cards, each with a photo, name, text and a price
 * taken from the list of purchasable products. One selected index is kept in selectedItemPosition,
 * and its setter notifies the old and new rows so they rebind. Binding compares each row's
 * layoutPosition with that index to pick the highlighted background and text colours. Tapping a
 * card toggles the selection and passes the new index, or -1, to the listener, while tapping the
 * detail text only reports the item.
 */
package com.ellano.app.adapter.teldetra

import com.ellano.app.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selnodex.models.SelnodexPaywallProduct
import com.ellano.app.databinding.ItemTeldetraDetailCardBinding
import com.ellano.app.model.astrologyData.TeldetraData
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

class AstrologsOpenAdapter
    (
    private val list: List<TeldetraData>,
    private val listener: TeldetraActionListener,
    private val inAppPurchaseList: MutableList<SelnodexPaywallProduct>,
    private val type: Int,
) :
    RecyclerView.Adapter<AstrologsOpenAdapter.ViewHolder>() {
    // Keep track of the selected position
    var selectedItemPosition: Int = -1
        set(value) {
            // Assigning the current value clears it to -1 and redraws that row. Any other value
            // redraws the old row, if there is one, and then the new row, so only the affected
            // rows rebind. For example, going from 2 to 5 refreshes rows 2 and 5.
            if (field == value) {
                field = -1
                notifyItemChanged(value)
            } else {
                if (field != -1) {
                    notifyItemChanged(field)
                }
                field = value
                if (value != -1) {
                    notifyItemChanged(value)
                }
            }

        }


    interface TeldetraActionListener {
        fun teldetraDetailClick(data: TeldetraData)
        fun teldetraQuestionClick(data: TeldetraData, lastSelectedItem: Int)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeldetraDetailCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val itemBinding: ItemTeldetraDetailCardBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(data: TeldetraData) {
            with(itemBinding) {

                setPrice(
                    data,
                    price
                )

                // The loader's third argument is left at its default
                GlideImageLoader.loadImage(imgViewTeldetra, data.photoUrl)
                txtViewName.text = data.name
                textViewDesc.text = data.text

                AppHelper.setOnClickAction(textViewDetail) {
                    listener.teldetraDetailClick(data)
                }

                val defaultAmountTxtColor =
                    ContextCompat.getColor(itemView.context, com.ellano.app.R.color.primary_color)

                val defaultAmountTxtColorWhite =
                    ContextCompat.getColor(itemView.context, R.color.white)

                // The selected card gets button_bg with primary_color for the select label and the
                // price, and every other card gets shape with white text. Both states are set on
                // every bind because a row may be a recycled view.
                val backgroundResource = if (selectedItemPosition == layoutPosition) {
                    com.ellano.app.R.drawable.button_bg
                } else {
                    com.ellano.app.R.drawable.shape
                }

                cardView.setBackgroundResource(backgroundResource)

                val colorID =
                    if (selectedItemPosition == layoutPosition) defaultAmountTxtColor
                    else
                        defaultAmountTxtColorWhite

                txtViewSelectRalterex.setTextColor(colorID)

                price.setTextColor(
                    if (selectedItemPosition != layoutPosition)
                        defaultAmountTxtColorWhite
                    else
                        defaultAmountTxtColor
                )

                AppHelper.setOnClickAction(cardView) {
                    // The toggle is worked out before the assignment, so this click never reaches
                    // the setter's same-value branch. The listener gets the resulting index, which
                    // is -1 after a deselect.
                    selectedItemPosition =
                        if (selectedItemPosition == layoutPosition) {
                            -1
                        } else {
                            layoutPosition

                        }
                    listener.teldetraQuestionClick(
                        data,
                        selectedItemPosition
                    )
                }
            }
        }
    }

    // Each package with an androidPackage looks up the first product whose vendorProductId matches
    // it, and only while the package's questionType equals this adapter's type. Each match
    // overwrites the text as amount then symbol, so the last matching package wins. If nothing
    // matches, the text stays unchanged.
    private fun setPrice(data: TeldetraData, view: TextView){
        data.packages?.let {
            it.forEach { packageData->
                if (packageData.androidPackage!=null){
                   val inAppPurchase= inAppPurchaseList.firstOrNull { it.vendorProductId == packageData.androidPackage && packageData.questionType == type }

                    inAppPurchase?.let { product ->
                        val amount = product.price.amount
                        val symbol = product.price.currencySymbol
                         view.text = "$amount $symbol"
                    }
                }
            }
        }
    }


}
