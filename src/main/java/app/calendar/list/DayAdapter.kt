package app.calendar.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calendar.dayPager.DayPagerItem
import app.ui.dialog.GlideImageLoader
import com.ellano.app.databinding.ItemDayBinding

/**
 * The horizontal day pager of the calendar day screen: each item shows its short date and the
 * day's moon phase image. The centred item is the selected day; the sizes below are what the
 * fragment scales and styles the items with while the pager scrolls.
 */
class DayAdapter(private val items: List<DayPagerItem>) : RecyclerView.Adapter<DayViewHolder>() {

    /** The day shown as selected; RecyclerView.NO_POSITION before the pager has settled. */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    val selectedScale = 1.2f
    val unselectedScale = 0.8f
    val unselectedAlpha = 0.5f

    /** Text sizes in sp of the centred item and of the others. */
    val selectedCircleSizeDp = 16f
    val textSizeSp = 12f

    /** Margins in pixels, set when the first item is created from the display density. */
    var circleSizePx = 0
    var itemSizePx = 0
    var marginStartPx = 0
    var marginEndPx = 0

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val density = parent.resources.displayMetrics.density
        circleSizePx = (12 * density).toInt()
        itemSizePx = (12 * density).toInt()
        marginStartPx = (4 * density).toInt()
        marginEndPx = (4 * density).toInt()
        val binding = ItemDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val item = items[position]
        holder.dateText.text = item.displayDate
        GlideImageLoader.loadImage(holder.binding.moonImage, item.photoUrl)
    }
}
