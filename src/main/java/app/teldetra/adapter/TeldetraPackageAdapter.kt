/*
 * Lists one astrologer's packages as cards. Each card is titled and described by its question type
 * and priced from the store product with the same vendor id. A tap opens that question type's ask
 * screen. The fragment binding passed as listener supplies both the navigation controller and the
 * "teldetraData" argument, which is read when the card is clicked rather than when it is bound.
 */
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

import com.ellano.app.databinding.ItemTeldetraDetailPackageBinding
import com.ellano.app.model.astrologyData.TeldetraData
import com.ellano.app.model.astrologyData.getQuestionTypeNavigate
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController


class TeldetraPackageAdapter(
    val packages: List<PackageData>,
    val inAppPurchaseList: List<SelnodexPaywallProduct>,
    val listener: SelectTeldetraDetailFragmentBinding
) : RecyclerView.Adapter<TeldetraPackageViewHolder>() {

    override fun getItemCount(): Int = packages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeldetraPackageViewHolder {
        // The binding looks up every required child view of item_teldetra_detail_package and
        // names the first missing one in its exception.
        val binding = ItemTeldetraDetailPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeldetraPackageViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: TeldetraPackageViewHolder, position: Int) {
        // Backticks are needed because package is a Kotlin keyword.
        val `package` = packages[position]
        holder.binding.apply {
            // A missing question type is looked up as 0 for both the title and the description.
            txtViewName.text = getQuestionTypeTitle(`package`.questionType ?: 0, holder.itemView.context)
            textViewDesc.text = getQuestionTypeDescription(`package`.questionType ?: 0, holder.itemView.context)

            `package`.androidPackage?.let {
                // Matching uses only the vendor product id, unlike SelectTeldetraAdapter, which
                // also checks the question type. The first match wins, and with no match the price
                // view keeps whatever text it already had, which a recycled row may have set.
                val matchingProduct = inAppPurchaseList.firstOrNull { it.vendorProductId == `package`.androidPackage }

                val price: String? = matchingProduct?.let { product -> "${product.price.amount} ${product.price.currencySymbol}" }

                price?.let { this.price.text = it }
            }

            // A click on the card opens the ask form of the package's question type for this
            // astrologer; ralterexId is null when the fragment has no "teldetraData" parcel, and a
            // package without a question type opens nothing.
            AppHelper.setOnClickAction(cardView) {
                // getParcelable(String) is deprecated from API 33; it returns null when the key is
                // missing or holds another type.
                @Suppress("DEPRECATION")
                val teldetraData: TeldetraData? = listener.arguments?.getParcelable("teldetraData")
                `package`.questionType?.let { questionType ->
                    listener.findNavController().navigate(
                        getQuestionTypeNavigate(questionType),
                        bundleOf("ralterexId" to teldetraData?.id, "type" to questionType)
                    )
                }
            }
        }
    }
}
