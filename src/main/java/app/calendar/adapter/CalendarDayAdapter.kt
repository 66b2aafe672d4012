/*
 * Binds one calendar grid cell per entry, showing the day number, a moon-phase image, void-moon
 * and eclipse markers, and a coloured status dot for the selected category. Cells with no date are
 * blanked and made unclickable, so the list can pad the grid. Each dated cell reads its item list
 * by type: the first MoonPhaseVo, the first VoidMoonEventVo of each VoidMoonType, and all
 * CalendarContentVo entries. selectedCategoryId is set from outside and only changes cells bound
 * after it is set. A tap passes the cell's position and data to the fragment's footer tab.
 */
package app.calendar.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.GlideImageLoader.clearImage
import app.ui.dialog.GlideImageLoader.loadImage
import ui.viewholders.MoonCellViewHolder
import com.ellano.app.databinding.ItemCalendarDayBinding
import com.ellano.app.model.calendarData.CalendarCellVo
import com.ellano.app.model.calendarData.CalendarContentVo
import com.ellano.app.model.calendarData.MoonPhaseVo
import com.ellano.app.model.calendarData.Sentiment
import com.ellano.app.model.calendarData.VoidMoonEventVo
import com.ellano.app.model.calendarData.VoidMoonType
import com.ellano.app.presentation.ui.bottomNav.calendar.CalendarFragment
import java.time.LocalDate
import app.resources2.ColorRes
import app.resources2.DrawableIds

class CalendarDayAdapter(
    private val days: ArrayList<CalendarCellVo>,
    private val listener: CalendarFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means no category filter, so both markers may show and no status dot is drawn.
     */
    var selectedCategoryId: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCalendarDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoonCellViewHolder(binding)
    }

    override fun getItemCount(): Int = days.size

    /**
     * Every view is set on both paths because a recycled holder may still show an earlier day's
     * moon, markers, dot or click handler.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MoonCellViewHolder).apply {
            val dataVo = days[position]
            // Cells without a date are cleared
            val dateTime = dataVo.date ?: run {
                cellDayText.text = ""
                itemView.background = null
                clearImage(imgMoon)
                llVoidMoons.visibility = View.INVISIBLE
                imgEclipse.visibility = View.INVISIBLE
                imgStatus.visibility = View.INVISIBLE
                itemView.setOnClickListener(null)
                // Leaves onBindViewHolder early, so none of the lookups below run for a dateless
                // cell.
                return
            }
            // With no MoonPhaseVo in the items, a null URL is passed to loadImage.
            val moonPhaseVo = dataVo.items.find { item -> item is MoonPhaseVo } as? MoonPhaseVo
            val voidMoonEventVo = dataVo.items
                .filterIsInstance<VoidMoonEventVo>()
                .find { it.type == VoidMoonType.VOID_MOON }
            val eclipseMoonEventVo = dataVo.items.filterIsInstance<VoidMoonEventVo>()
                .find { it.type == VoidMoonType.ECLIPSE }

            val calendarContentVoList = dataVo.items.filterIsInstance<CalendarContentVo>()

            cellDayText.text = dateTime.dayOfMonth.toString()
            // Compares against today's date on each bind, so the today background follows the
            // device clock at bind time.
            if (dateTime == LocalDate.now()) {
                itemView.setBackgroundResource(DrawableIds.bg_select_day)
            } else {
                itemView.background = null
            }


            loadImage(imgMoon, moonPhaseVo?.photoUrl)

            // Void moon and eclipse markers show only with no category selected or with category 56
            if (selectedCategoryId != null && selectedCategoryId != 56) {
                // In this branch both markers are hidden.
                llVoidMoons.visibility = View.INVISIBLE
                imgEclipse.visibility = View.INVISIBLE
            } else {
                if (voidMoonEventVo != null) {
                    llVoidMoons.visibility = View.VISIBLE
                    // The marker shows the event's time range text next to the void-moon icon.
                    textViewHour.text = voidMoonEventVo.timeRange
                } else {
                    llVoidMoons.visibility = View.INVISIBLE
                }

                if (eclipseMoonEventVo != null) {
                    imgEclipse.visibility = View.VISIBLE
                } else {
                    imgEclipse.visibility = View.INVISIBLE
                }
            }


            // For example, with the selected id 7 and content items for categories 3 and 7, the
            // item for 7 is chosen; with no selection the result is null and the dot is hidden.
            val selectedCalendarContentVo =
                selectedCategoryId?.let { id -> calendarContentVoList.find { it.categoryId == id } }

            if (selectedCalendarContentVo != null) {
                imgStatus.visibility = View.VISIBLE
                // The when covers all three sentiments, and the transparent colour for NEUTRAL is
                // used below as the signal to hide the dot.
                val colorRes = when (selectedCalendarContentVo.sentiment) {
                    Sentiment.POSITIVE -> ColorRes.colorLightGreen
                    Sentiment.NEUTRAL -> ColorRes.colorTransparent
                    Sentiment.NEGATIVE -> ColorRes.colorLightOrange
                }
                if (colorRes == ColorRes.colorTransparent) {
                    imgStatus.visibility = View.INVISIBLE
                } else {
                    // SRC_IN recolours the dot image's opaque pixels with the sentiment colour.
                    imgStatus.setColorFilter(
                        ContextCompat.getColor(imgStatus.context, colorRes),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            } else {
                imgStatus.visibility = View.INVISIBLE
            }

            itemView.setOnClickListener {
                listener.openFooterTab(position = position, item = dataVo)
            }
        }
    }

}
