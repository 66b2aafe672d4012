/*
 * Binds rows for two transit lists as extensions of their adapters. The menu binder gives the row
 * at selectedIndex the selected style, and a tap on any other row moves the selection and reports
 * the new position to the listener. The content binder fills a transit card with its title, date
 * range, background, a long-term countdown and six images, and wires its click callbacks.
 */
package app.transit.ui

import android.view.View
import androidx.core.content.ContextCompat
import app.helpers.DateUtils.daysBetween
import app.helpers.DateUtils.daysFromToday
import app.helpers.DateUtils.formatMonthName
import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.resources2.StringIds
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import com.ellano.app.model.transit.TransitMapperData
import com.ellano.app.model.transit.TransitType

internal fun TransitMenuAdapter.bind(holder: TransitMenuViewHolder, _input: TransitType, position: Int) {
    val isSelected = position == selectedIndex
    val type = _input.type
    // Matches the raw type value against each TransitType's value; an unrecognised value leaves
    // the title empty.
    val text = when (type) {
        TransitType.PAST_TERM.type -> holder.itemView.context.getString(StringIds.past_term)
        TransitType.SHORT_TERM.type -> holder.itemView.context.getString(StringIds.short_term)
        TransitType.LONG_TERM.type -> holder.itemView.context.getString(StringIds.long_term)
        TransitType.UPCOMING.type -> holder.itemView.context.getString(StringIds.upcoming)
        else -> ""
    }
    holder.titleView.text = text
    val textColor = if (isSelected) ColorRes.color_24245f else ColorRes.colorWhite
    val background = if (isSelected) DrawableIds.bg_calendar_select_menu else DrawableIds.bg_calendar_unselect_menu
    holder.container.setBackgroundResource(background)
    holder.titleView.setTextColor(ContextCompat.getColor(holder.itemView.context, textColor))
    AppHelper.setOnClickAction(holder.container) {
        val previousIndex = selectedIndex
        // Tapping the already selected row does nothing; otherwise both the old and new rows are
        // rebound so only one shows the selected style.
        if (previousIndex != position) {
            selectedIndex = position
            notifyItemChanged(previousIndex)
            notifyItemChanged(position)
            listener.onTransitTypeSelected(position)
        }
    }
}

internal fun TransitContentAdapter.bind(holder: TransitContentViewHolder, data: TransitMapperData) {
    val binding = holder.binding
    binding.textViewTitle.text = if (!data.title.isNullOrEmpty()) data.title else data.text
    binding.textViewDate.text = "${formatMonthName(data.startDate)} - ${formatMonthName(data.endDate)}"
    AppHelper.setOnClickAction(binding.llDescription) {
        // Reads the item at layoutPosition when tapped, not when bound, so the click follows the
        // row's current place in the list.
        onItemClick(transits[holder.layoutPosition], "description")
    }

    // Set background for UPCOMING and set transparency
    val bgRes = if (data.type == TransitType.UPCOMING.type) {
        binding.viewOne.alpha = 0.7f // 70% opacity
        DrawableIds.bg_transit_upcoming
    } else {
        // Reset because holders are recycled; a holder last bound to an upcoming card would
        // otherwise stay at 0.7.
        binding.viewOne.alpha = 1f
        // Other cards cycle through four backgrounds by position, e.g. position 5 gives 5 % 4 = 1
        // and bg_transit_2.
        when (holder.layoutPosition % 4) {
            1 -> DrawableIds.bg_transit_2
            2 -> DrawableIds.bg_transit_3
            3 -> DrawableIds.bg_transit_4
            else -> DrawableIds.bg_transit_1
        }
    }

     if (data.type == TransitType.LONG_TERM.type) {
        binding.textViewLeftDay.apply {
            visibility = View.VISIBLE
            text =
                holder.itemView.context.getString(StringIds.days_left, daysFromToday(data.endDate))
        }
        binding.progressBar.apply {
            visibility = View.VISIBLE
            val totalDays = daysBetween(data.startDate, data.endDate)
            // Counted from today
            val passedDays = daysFromToday(data.endDate)
            // Progress is the total minus the same count shown as days left, e.g. 30 total with 10
            // left gives 20 of 30; a left count above the total clamps to 0.
            val progressValue = (totalDays - passedDays).takeIf { it >= 0 } ?: 0
            max = totalDays
            progress = progressValue
        }
    } else {
        // Hidden for other types, which also clears what a recycled long-term holder showed.
        binding.textViewLeftDay.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    binding.rootLayout.setBackgroundResource(bgRes)

    GlideImageLoader.loadImage(binding.planet1, data.planet1PhotoUrl)
    GlideImageLoader.loadImage(binding.planet2, data.planet2PhotoUrl)
    GlideImageLoader.loadImage(binding.angle, data.anglePhotoUrl)
    GlideImageLoader.loadImage(binding.planetDesc1, data.descriptionPlanet1PhotoUrl)
    GlideImageLoader.loadImage(binding.planetDesc2, data.descriptionAnglePhotoUrl)
    GlideImageLoader.loadImage(binding.planetDesc3, data.descriptionPlanet2PhotoUrl)

    holder.itemView.setOnClickListener { listener(transits[holder.layoutPosition]) }
}
