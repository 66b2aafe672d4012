/*
 * Shows one cell per category, each with the category's title and an image loaded from its photo
 * URL, and keeps exactly one id highlighted. Binding compares each category's id with the selected
 * id to choose black text on the select background or white text on the unselect background. A tap
 * stores the new id, rebinds every cell and asks the fragment to reload the current month's dates
 * for that category.
 */
package app.calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.AppHelper.setOnClickAction
import app.ui.dialog.GlideImageLoader.loadImage
import ui.viewholders.TitleCellViewHolder
import com.ellano.app.databinding.ItemCalendarMenuBinding
import com.ellano.app.model.calendarData.CalendarCategoryVo
import com.ellano.app.presentation.ui.bottomNav.calendar.CalendarFragment
import app.resources2.ColorRes
import app.resources2.DrawableIds

class CalendarCategoryAdapter(
    private val categories: List<CalendarCategoryVo>,
    private val listener: CalendarFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Highlight starts on the first category's id, or -1 for an empty list; a tapped category takes
     * it over.
     */
    private var selectedCategoryId: Int = categories.firstOrNull()?.id ?: -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCalendarMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TitleCellViewHolder(binding)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cat = categories[position]

        (holder as TitleCellViewHolder).apply {
            val imgUrl = cat.photoUrl
            val title = cat.name

            titleTextView.text = title
            loadImage(imgView, imgUrl)

            // For example, with the selected id 3, the cell for id 3 gets black text on the select
            // background and the cell for id 5 stays white on the unselect one.
            val isSelected = selectedCategoryId == cat.id

            val textColor = if (isSelected) ColorRes.black else ColorRes.colorWhite
            val bgdResource = if (isSelected) DrawableIds.bg_calendar_select_menu else DrawableIds.bg_calendar_unselect_menu

            llContainer.setBackgroundResource(bgdResource)
            titleTextView.setTextColor(ContextCompat.getColor(itemView.context, textColor))

            // A click moves the highlight to the category and passes its id as a string to reload
            // the month.
            llContainer.setOnClickAction {
                selectedCategoryId = cat.id
                // Only the selected id is stored, not its position, so every cell is rebound to
                // clear the old highlight and draw the new one.
                notifyDataSetChanged()
                listener.getAllDatesForCurrentMonth(cat.id.toString())
            }

        }
    }

}
