/*
 * Binds FAQ entries to RecyclerView rows, inflating each row and wiring its child views into an
 * ArrowItemBinding2. Binding a row sets the question, hides the divider on the last row, draws the
 * answer from the entry's open flag, and installs a click handler that flips that flag and redraws
 * the row. The open flag lives on the Faq objects, so the expanded state follows the entry when
 * rows are recycled.
 */
package help

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.resources2.DrawableIds
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.ui.binding2.ArrowItemBinding2
import com.ellano.app.model.faqData.Faq
import com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.FaqFragmentBinding

/**
 * Lists FAQ entries. Each row's click expands or collapses its answer (toggleAnswer, the FAQ
 * branch of the shared click listener ActionClickListener, which stays out of the build).
 */
class FaqAdapter(val list: List<Faq>, val listener: FaqFragmentBinding) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * viewType here holds the adapter position and indexes list. The holder is always a
     * BindingViewHolder, because onCreateViewHolder either returns one or throws.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, viewType: Int) {
        val holder = viewHolder as BindingViewHolder
        val faq = list[viewType]
        // The holder carries the adapter and the row binding passed to it in onCreateViewHolder.
        val faqAdapter = holder.parent
        val faqAdapter2 = holder.binding
        // With 4 entries, the row at position 3 hides its divider and rows 0 to 2 show it. Both
        // branches run on every bind, so a recycled row does not keep a stale divider.
        if (faqAdapter.list.size - 1 == holder.layoutPosition) {
            faqAdapter2.divider.visibility = View.GONE
        } else {
            faqAdapter2.divider.visibility = View.VISIBLE
        }
        faqAdapter2.titleText.text = Html.fromHtml(faq.question, Html.FROM_HTML_MODE_LEGACY)
        // The answer is redrawn from the flag on every bind, so a recycled row shows the state of
        // the entry now bound rather than the previous one.
        showAnswer(faq, faqAdapter2)
        // Each bind replaces the old listener with one that captures the current entry and
        // binding.
        faqAdapter2.rootView.setOnClickListener { toggleAnswer(faq, faqAdapter2) }
        if (holder.layoutPosition == faqAdapter.list.size) {
            faqAdapter2.divider.visibility = View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val inflate = LayoutInflater.from(parent.context).inflate(LayoutResources.item_faq, parent, false)
        // Holds the id of the child view being looked up, reported if it is missing
        var missingId = ResourceIds.imgArrow
        // Children are looked up in turn, and missingId advances only after a hit, so a failed
        // lookup leaves missingId naming the absent view.
        val imageView = ViewBindings.findChildViewById<ImageView>(inflate, missingId)
        if (imageView != null) {
            missingId = ResourceIds.txtView
            val textView = ViewBindings.findChildViewById<TextView>(inflate, missingId)
            if (textView != null) {
                missingId = ResourceIds.txtViewAnswer
                val answerView = ViewBindings.findChildViewById<TextView>(inflate, missingId)
                if (answerView != null) {
                    missingId = ResourceIds.view
                    val view = ViewBindings.findChildViewById<View>(inflate, missingId)
                    if (view != null) {
                        // The item layout's root must be a LinearLayout, or this cast throws.
                        val itemBinding = ArrowItemBinding2(inflate as LinearLayout, imageView, textView, answerView, view, 0)
                        return BindingViewHolder(this, itemBinding)
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the exception names that view's resource
        // entry.
        val resourceName = inflate.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /** Shows or hides the answer under a question by flipping its flag and redrawing the row. */
    private fun toggleAnswer(faq: Faq, item: ArrowItemBinding2) {
        // Flipping the flag on the shared Faq object keeps the state when the row is rebound.
        faq.isDescOpen = !faq.isDescOpen
        showAnswer(faq, item)
    }

    /** Draws the answer text, its visibility and the arrow from the entry's open flag. */
    private fun showAnswer(faq: Faq, item: ArrowItemBinding2) {
        // The text is set even while hidden, so opening the entry shows it without another bind.
        item.valueText.text = Html.fromHtml(faq.answer, Html.FROM_HTML_MODE_LEGACY)
        item.valueText.visibility = if (faq.isDescOpen) View.VISIBLE else View.GONE
        item.arrowImage.setImageDrawable(ContextCompat.getDrawable(item.rootView.context, if (faq.isDescOpen) DrawableIds.ic_option_arrow_top else DrawableIds.ic_option_arrow_down))
    }
}
