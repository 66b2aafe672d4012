/*
 * Shows a mixed list of section headers and content entries with a single row layout, switching
 * which half of the row is visible for each item type. The row binding resets visibility and the
 * tap handler on every bind, so a recycled row keeps nothing from its previous item. A tap logs an
 * analytics event and records the row's position in selectedPosition before any premium callback
 * runs.
 */
package app.calendar.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.resources2.StringIds
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import com.ellano.app.databinding.ItemCalendarContentBinding

/**
 * The selected day's contents under their section headers. [items] and [selectedPosition] are
 * replaced by the day screen when another day is chosen. A premium entry shows its text only to a
 * premium viewer ([isPremium]); for anyone else it stays locked and a tap on it calls
 * [onPremiumClick].
 */
class CalendarContentAdapter(
    private val isPremium: Boolean,
    private val onPremiumClick: () -> Unit,
    private val analyticsTracker: AnalyticsTracker
) : RecyclerView.Adapter<CalendarContentAdapter.ContentViewHolder>() {

    /**
     * Setting this list does not redraw anything by itself; the rows change only when the adapter
     * is notified.
     */
    var items: List<CalendarContentItem> = emptyList()

    /** The content row last tapped, or RecyclerView.NO_POSITION. */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    inner class ContentViewHolder(val binding: ItemCalendarContentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CalendarContentItem) {
            when (item) {
                is HeaderItem -> {
                    binding.headerText.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                    binding.headerText.text = item.title
                    // The listener is cleared because a recycled row may still hold a content
                    // entry's tap handler.
                    binding.root.setOnClickListener(null)
                }
                is ContentItem -> {
                    val content = item.content
                    binding.headerText.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.txtViewTitle.text = content.categoryName
                    GlideImageLoader.loadImage(binding.imageIcon, content.categoryPhotoUrl)
                    // An entry is locked only when it is premium and the viewer is not. A premium
                    // entry seen by a free viewer is locked, and a free entry is never locked.
                    val locked = content.isPremium && !isPremium
                    // The unlocked text joins the description parts one per line.
                    binding.textViewContent.text =
                        if (locked) binding.root.context.getString(StringIds.join_premium)
                        else content.description.joinToString("\n") { it.text }
                    AppHelper.setOnClickAction(binding.root) {
                        analyticsTracker.logEventWithParams(
                            "select_calendar_day_content",
                            listOf("content_id" to content.categoryId, "content_name" to content.categoryName, "index" to layoutPosition)
                        )
                        // layoutPosition is read when the tap happens, not when the row is bound,
                        // so it gives the row's current place.
                        selectedPosition = layoutPosition
                        // Unlocked entries only record the selection.
                        if (locked) onPremiumClick()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder =
        ContentViewHolder(ItemCalendarContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
