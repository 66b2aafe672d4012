package app.teldetra.adapter

import app.ui.dialog.AppHelper

import app.resources2.ResourceIds
import app.resources2.LayoutResources

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.selnodex.models.SelnodexPaywallProduct
import com.ellano.app.model.astrologyData.PackageData
import com.ellano.app.model.astrologyData.getQuestionTypeDescription
import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import com.ellano.app.presentation.ui.bottomNav.teldetra.SelectTeldetraDetailFragmentBinding

import listitems.ItemAstrologerDetailPackageBinding

import viewutils.ViewFinder

/**
 * One card per package; the price comes from the store product whose vendor id matches the
 * package.
 */
class TeldetraPackageAdapter(
    val packages: List<PackageData>,
    val inAppPurchaseList: List<SelnodexPaywallProduct>,
    val listener: SelectTeldetraDetailFragmentBinding
) : RecyclerView.Adapter<TeldetraPackageViewHolder>() {

    override fun getItemCount(): Int = packages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeldetraPackageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutResources.item_teldetra_detail_package, parent, false)
        // The root must be a CardView; it is passed to the binding twice, as root and as card.
        val cardView = view as CardView
        // Look up every required child view; the id of the first missing one is reported
        var id = ResourceIds.price
        val priceText = ViewFinder.findChildView(id, view) as TextView?
        if (priceText != null) {
            id = ResourceIds.textViewDesc
            val descText = ViewFinder.findChildView(id, view) as TextView?
            if (descText != null) {
                id = ResourceIds.txtViewName
                val nameText = ViewFinder.findChildView(id, view) as TextView?
                if (nameText != null) {
                    val binding = ItemAstrologerDetailPackageBinding(cardView, cardView, priceText, descText, nameText, 14)
                    return TeldetraPackageViewHolder(this, binding)
                }
            }
        }
        // Reached only when a lookup returned null; `id` then names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: TeldetraPackageViewHolder, position: Int) {
        val `package` = packages[position]
        // A null questionType falls back to 0 for both the title and the description.
        holder.binding.apply {
            (nameText as TextView).text = (`package`.questionType ?: 0).getQuestionTypeTitle(holder.itemView.context)
            (descText as TextView).text = (`package`.questionType ?: 0).getQuestionTypeDescription(holder.itemView.context)

            // Without an androidPackage, no price lookup happens and the price text is left
            // unchanged.
            `package`.androidPackage?.let {
                // Products are matched by vendor id alone, and the first match wins.
                val matchingProduct = inAppPurchaseList.firstOrNull { it.vendorProductId == `package`.androidPackage }

                val price: String? = matchingProduct?.let { product -> "${product.price.amount} ${product.price.currencySymbol}" }

                price?.let { (priceText as TextView).text = it }
            }

            // A click on the card passes action 1, this adapter and the bound package.
            AppHelper.setOnClickAction(cardView as CardView, UiActionHandler(1, this@TeldetraPackageAdapter, `package`))
        }
    }
}
