/*
 * Renders one cell per entry of merged calendar data. Each cell gets a day number, a moon phase
 * image, a highlight for today, void-of-course moon hours and a status dot taken from the first
 * content tag. Taps report the position and the moon phase date to OnItemClickListener.
 * onCreateViewHolder records the layout's own background the first time it runs, and
 * onBindViewHolder uses that record to reset recycled cells that once carried the today highlight.
 */
package com.ellano.app.presentation.ui.bottomNav.calendar.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.R
import com.ellano.app.databinding.ItemCalendarDayBinding
import com.ellano.app.model.calendarData.MergedCalendarData
import com.microsoft.clarity.date.isToday
import com.microsoft.clarity.util.ImageBackgroundLoader
import com.microsoft.clarity.util.ViewClickHelper

class CalendarViewAdapter(
    private val daysOfMonth: List<MergedCalendarData>,
    private val onItemListener: OnItemClickListener
) : RecyclerView.Adapter<CalendarViewHolder>() {

    // Background of a freshly inflated cell, restored on cells that are not today.
    private var defaultBackground: Drawable.ConstantState? = null

    interface OnItemClickListener {
        /**
         * moonDate is null when the day has no moon phase or the phase has no date.
         */
        fun onItemClick(position: Int, moonDate: String?)
    }

    override fun getItemCount(): Int {
        return daysOfMonth.size
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val day = daysOfMonth[position]
        holder.dayOfMonth.text = day.day

        if (day.moonPhase?.date != null && isToday(day.moonPhase.date)) {
            holder.itemView.setBackgroundResource(R.drawable.card_calendar_background_merged)
        } else {
            // newDrawable builds a separate drawable for each cell from the shared state. If the
            // layout had no background, the cell's background is set to null.
            holder.itemView.background = defaultBackground?.newDrawable()
        }

        ImageBackgroundLoader.load(
            holder.imgMoon,
            day.moonPhase?.photoUrl
        )
        // Void-of-course moon hours are shown only for no category or category "56"
        if (day.categoryId == "" || day.categoryId == "56") {
            if(day.voidMoons != null) {
                // INVISIBLE keeps the hours row's space in the cell, unlike GONE.
                holder.llVoidMoons.visibility= View.VISIBLE
                // If isSomeDay is set, the cell shows "start - end". Otherwise the cell whose day
                // equals startDay shows "start -", and any other day shows "- end".
                if (day.voidMoons.isSomeDay){
                    holder.textViewHour.text = day.voidMoons.startHour+ " - "+day.voidMoons.endHour
                }else{
                    if(day.voidMoons.startDay == day.day)
                    holder.textViewHour.text = day.voidMoons.startHour + " -"
                    else
                        holder.textViewHour.text = "- "+day.voidMoons.endHour
                }

            } else holder.llVoidMoons.visibility= View.INVISIBLE
        }else{
            holder.llVoidMoons.visibility= View.INVISIBLE
        }
        // Only the first content entry decides the dot, and "negative" and "difficult" both show
        // the red dot. An unmatched or null tag sets nothing.
        if (!day.content.isNullOrEmpty()) when (day.content[0].tag?.value) {
            "positive" -> {
                ViewClickHelper.setImageResource(holder.imgStatus ,R.drawable.ic_dot_green)
            }

            "negative" -> {
                ViewClickHelper.setImageResource(holder.imgStatus,R.drawable.ic_dot_red)
            }

            "empty" -> {
                ViewClickHelper.setImageResource(holder.imgStatus,R.drawable.ic_dot_clear)
            }

            "difficult" -> {
                ViewClickHelper.setImageResource(holder.imgStatus ,R.drawable.ic_dot_red)
            }

        }
        // Set again on every bind, so the reported position and date belong to the day now shown.
        ViewClickHelper.setClickAction(holder.itemView){
            onItemListener.onItemClick(position, day.moonPhase?.date)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCalendarDayBinding.inflate(inflater, parent, false)
        // Taken only from the first inflated cell, and reused for every cell inflated later.
        if (defaultBackground == null) defaultBackground = binding.root.background?.constantState
        return CalendarViewHolder(binding)
    }
}
