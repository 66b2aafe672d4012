/*
 * Serves as one click listener for several lists and views. The enumIndex fixed at construction
 * selects a branch, and that branch casts receiver, arg1 and arg2 to the types it needs, so a
 * wrong pairing fails with a ClassCastException only when the view is clicked. The branches toggle
 * an FAQ answer, move a single selection in two reason lists, report a picked search item, scroll
 * a card carousel, or hand the click to content card and in-app message views.
 */
package help

import android.text.Html
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.deleteaccount.lambda.CardItemHolder
import app.deleteaccount.lambda.ReasonAdapter
import app.obdemex.CancelReasonAdapter
import app.obdemex.CardViewHolder
import app.planet.ui.ItemHolder
import app.planet.ui.PlanetActionAdapter
import app.resources2.DrawableIds
import app.search.SearchItemAdapter
import app.search.SearchItemHolder
import app.ui.binding2.ArrowItemBinding2
import app.ui.dialog.PositionSmoothScroller
import com.ellano.app.model.Reason
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.faqData.Faq
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessageImmersive
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.actions.UriAction
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper

/**
 * Indexes 0 to 5 select named branches. Any other value falls into the carousel branch, so a
 * mistyped index is not rejected.
 */
class ActionClickListener(val receiver: Any?, val arg1: Any?, val arg2: Any?, val enumIndex: Int) : View.OnClickListener {
    override fun onClick(initial: View) {
        when (enumIndex) {
            0 -> {
                val faq = receiver as Faq
                val faqAdapter = arg1 as ArrowItemBinding2
                val faqAdapter2 = arg2 as FaqAdapter
                // isDescOpen is read before it is flipped below, so a closed entry opens: its
                // answer is rendered from HTML, made visible, and the arrow points up.
                if (!faq.isDescOpen) {
                    faqAdapter.value.visibility = View.VISIBLE
                    faqAdapter.value.text = Html.fromHtml(faq.answer, Html.FROM_HTML_MODE_LEGACY)
                    faqAdapter.arrowImage.setImageDrawable(ContextCompat.getDrawable(faqAdapter.rootView.context, DrawableIds.ic_option_arrow_top))
                } else {
                    faqAdapter.arrowImage.setImageDrawable(ContextCompat.getDrawable(faqAdapter.rootView.context, DrawableIds.ic_option_arrow_down))
                    faqAdapter.value.visibility = View.GONE
                }
                // The flag is flipped after drawing, so the next click takes the other branch.
                faq.isDescOpen = !faq.isDescOpen
                val id = faq.id
            }

            1 -> {
                val reqCode = receiver as CancelReasonAdapter
                val holder = arg1 as CardViewHolder
                val reason = arg2 as Reason

                // The old index is kept so that both the previously selected row and the new one
                // are redrawn. For example, moving from row 2 to row 5 notifies 2 and then 5, and
                // clicking the same row notifies it twice.
                val oldPosition = reqCode.selectedPosition
                reqCode.selectedPosition = holder.layoutPosition
                // Records the clicked reason's id on the fragment's view model and replaces any
                // earlier pick.
                reqCode.fragment.getViewModel().pendingId = reason.id
                reqCode.notifyItemChanged(oldPosition)
                reqCode.notifyItemChanged(reqCode.selectedPosition)
            }

            2 -> {
                val reasonAdapter = receiver as ReasonAdapter
                val reqCode = arg1 as CardItemHolder
                val reason = arg2 as Reason

                // Uses the same single-selection steps as branch 1, but on the other reason
                // adapter and its pendingRequestCode field.
                val oldPosition = reasonAdapter.selectedPosition
                reasonAdapter.selectedPosition = reqCode.layoutPosition
                reasonAdapter.binding.getViewModel().pendingRequestCode = reason.id
                reasonAdapter.notifyItemChanged(oldPosition)
                reasonAdapter.notifyItemChanged(reasonAdapter.selectedPosition)
            }

            3 -> {
                val item = receiver as SearchItemData
                val viewHolder = arg1 as SearchItemHolder
                val searchAdapter = arg2 as SearchItemAdapter
                // The row's current layout position is stored on the item before the item goes to
                // the listener.
                item.position = viewHolder.layoutPosition
                val dialog = searchAdapter.listener
                // itemListener may be null, and the dialog is dismissed in either case.
                dialog.itemListener?.onItemSelected(item)
                dialog.dismiss()
            }

            // arg1 and arg2 are cast to nullable types, so null values pass through here instead
            // of failing the cast.
            4 -> BaseContentCardView.g(receiver as BaseContentCardView, arg1 as Card?, arg2 as UriAction?, initial)
            5 -> DefaultInAppMessageViewWrapper.e(receiver as DefaultInAppMessageViewWrapper, arg1 as MessageButton?, arg2 as IInAppMessageImmersive?, initial)

            else -> {
                val viewHolder = receiver as ItemHolder
                val adapter = arg1 as PlanetActionAdapter
                val item = arg2 as CardContentData

                // Expects the row's root to be a ConstraintLayout attached directly to the
                // RecyclerView; otherwise a cast throws.
                val rv = (viewHolder.binding.rootLayout as ConstraintLayout).parent as RecyclerView
                val smoothScroller = PositionSmoothScroller(rv.context, 0)
                smoothScroller.targetPosition = viewHolder.layoutPosition
                // The layoutManager is null-checked, so without one no scroll happens, but
                // startPosition and the callback below still run.
                rv.layoutManager?.startSmoothScroll(smoothScroller)
                // startPosition is set before onItemClick, so the adapter already holds the new
                // position when the callback runs.
                adapter.startPosition = viewHolder.layoutPosition
                adapter.onItemClick.invoke(item)
            }
        }
    }
}
