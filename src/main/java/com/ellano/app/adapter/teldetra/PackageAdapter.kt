/*
 * Lists PackageData entries as cards that show the question type's title and description, plus a
 * price when a matching store product is found. Tapping a row passes its PackageData to the
 * listener.
 */
package com.ellano.app.adapter.teldetra

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnodex.models.SelnodexPaywallProduct
import com.ellano.app.databinding.ItemTeldetraDetailPackageBinding
import com.ellano.app.model.astrologyData.PackageData
import app.ui.dialog.AppHelper
import com.ellano.app.model.astrologyData.getQuestionTypeDescription
import com.ellano.app.model.astrologyData.getQuestionTypeTitle

class PackageAdapter
    (private val list: List<PackageData>,private val inAppPurchaseList: MutableList<SelnodexPaywallProduct>,private val listener: PackageQuestionListener,private val type:Int) : RecyclerView.Adapter<PackageAdapter.ViewHolder>() {

    interface PackageQuestionListener {
        fun onClickQuestion(data: PackageData)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeldetraDetailPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val itemBinding: ItemTeldetraDetailPackageBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(data: PackageData) {
            with(itemBinding) {
                // A missing questionType falls back to 0 for both the title and the description
                // lookups.
                txtViewName.text = getQuestionTypeTitle(data.questionType ?: 0, itemView.context)
                textViewDesc.text = getQuestionTypeDescription(data.questionType ?: 0, itemView.context)

                setPrice(
                    data,
                    price
                )

                // The click handler covers the whole card and reports the PackageData bound here,
                // not a position.
                AppHelper.setOnClickAction(cardView) {
                    listener.onClickQuestion(data)
                }

            }

        }

    }

    // Only the first product whose vendorProductId equals androidPackage is used, shown as the
    // amount, a space, then the currency symbol. A null androidPackage, or no matching product,
    // leaves the price text as it was.
    private fun setPrice(data: PackageData, view: TextView){
        if (data.androidPackage!=null){
            val inAppPurchase= inAppPurchaseList.firstOrNull { it.vendorProductId == data.androidPackage  }

            inAppPurchase?.let { product ->
                val amount = product.price.amount
                val symbol = product.price.currencySymbol
                view.text = "$amount $symbol"
            }
        }
    }

}
