/*
 * Lists calendar info rows, each with text and a circle tinted by the item's own tint colour. The
 * row's CalendarType decides which icon shows: ECLIPSE swaps the circle for an eclipse image,
 * EMPTY hides both icons and shows the hour text. For ECLIPSE and EMPTY rows the info icon follows
 * isShowInfo, and a tap on it opens the fragment's eclipse info for that item.
 */
package app.calendar.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.AppHelper.setOnClickAction
import ui.viewholders.InfoCellViewHolder
import com.ellano.app.databinding.ItemCalendarInfoBinding
import com.ellano.app.model.calendarData.CalendarInfoData
import com.ellano.app.model.calendarData.CalendarType
import com.ellano.app.presentation.ui.bottomNav.calendar.CalendarFragment

class CalendarInfoAdapter(
    private val items: ArrayList<CalendarInfoData>,
    private val listener: CalendarFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCalendarInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoCellViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemModel = items[position]
        holder as InfoCellViewHolder

        holder.apply {
            contentTextView.text = itemModel.text
            // The tint is applied before the type check, so the circle is coloured even on rows
            // that later hide it.
            val color = ContextCompat.getColor(circleImageView.context, itemModel.getTintColor())
            circleImageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)

            val type = itemModel.type
            // Only ECLIPSE and EMPTY rows reach the info icon setup; any other type resets its views
            // and hides the info icon before returning early.
            when (type) {
                CalendarType.ECLIPSE -> {
                    // Visibility is set in each branch for the row's type.
                    circleImageView.visibility = View.GONE
                    eclipseImageView.visibility = View.VISIBLE
                }

                CalendarType.EMPTY -> {
                    textViewHour.visibility = View.VISIBLE
                    circleImageView.visibility = View.GONE
                    eclipseImageView.visibility = View.GONE
                }
                else -> {
                    circleImageView.visibility = View.VISIBLE
                    eclipseImageView.visibility = View.GONE
                    imgViewInfo.visibility = View.GONE
                    // Clearing the listener keeps a recycled holder from opening eclipse info for
                    // an item it showed before.
                    imgViewInfo.setOnClickListener(null)
                    return
                }
            }

            // The info icon is shown only when the item asks for it; a GONE icon cannot be tapped
            // even though its listener is set below.
            if(itemModel.isShowInfo) imgViewInfo.visibility = View.VISIBLE else imgViewInfo.visibility = View.GONE

            imgViewInfo.setOnClickAction{
                listener.showEclipseInfo(itemModel)
            }
        }
    }

}
