package help

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.G0
import androidx.recyclerview.widget.c0_2
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.ui.binding2.ArrowItemBinding2
import com.ellano.app.model.faqData.Faq
import com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.FaqFragmentBinding
import views.ViewFinder

/**
 * Lists FAQ entries. Each row's click is handled by ActionClickListener branch 0, which expands or
 * collapses the answer.
 */
class FaqAdapter(val list: List<Faq>, val listener: FaqFragmentBinding) : c0_2<G0>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: G0, viewType: Int) {
        val holder = viewHolder as BindingViewHolder
        val faq = list[viewType]
        val faqAdapter = holder.adapter
        val faqAdapter2 = holder.itemBinding
        // The last row hides its divider.
        if (faqAdapter.list.size - 1 == holder.layoutPosition) {
            faqAdapter2.divider.visibility = View.GONE
        }
        faqAdapter2.titleText.text = Html.fromHtml(faq.question, Html.FROM_HTML_MODE_LEGACY)
        faqAdapter2.rootView.setOnClickListener(ActionClickListener(faq, faqAdapter2, faqAdapter, 0))
        if (holder.layoutPosition == faqAdapter.list.size) {
            faqAdapter2.divider.visibility = View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): G0 {
        // Inflated without attaching, so the parent only supplies layout params.
        val inflate = LayoutInflater.from(parent.context).inflate(LayoutResources.item_faq, parent, false)
        // Holds the id of the child view being looked up, reported if it is missing
        var missingId = ResourceIds.imgArrow
        val imageView = ViewFinder.findChildViewById(missingId, inflate) as ImageView?
        if (imageView != null) {
            missingId = ResourceIds.txtView
            val textView = ViewFinder.findChildViewById(missingId, inflate) as TextView?
            if (textView != null) {
                missingId = ResourceIds.txtViewAnswer
                val answerView = ViewFinder.findChildViewById(missingId, inflate) as TextView?
                if (answerView != null) {
                    missingId = ResourceIds.view
                    val view = ViewFinder.findChildViewById(missingId, inflate)
                    if (view != null) {
                        // The binding is built only when all four child views are found. Any miss
                        // falls through to the exception for the id that was not found.
                        val itemBinding = ArrowItemBinding2(inflate as LinearLayout, imageView, textView, answerView, view, 0)
                        return BindingViewHolder(this, itemBinding)
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, so the message names the missing view
        // rather than a bare number.
        val resourceName = inflate.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
