/*
 * Exposes a calendar day cell's views, pulled once from its binding: day text, hour text, the
 * moon, status and eclipse images, and the llVoidMoons linear layout. An adapter sets these for
 * each position when it reuses the holder.
 */
package ui.viewholders

import com.ellano.app.databinding.ItemCalendarDayBinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.hdodenhof.circleimageview.CircleImageView

class MoonCellViewHolder(binding: ItemCalendarDayBinding) : RecyclerView.ViewHolder(
    binding.root
) {

    val cellDayText: TextView = binding.cellDayText
    val imgMoon: CircleImageView = binding.imgMoon
    val imgStatus: ImageView = binding.imgStatus
    val imgEclipse: ImageView = binding.imgEclipse
    val textViewHour: TextView = binding.textViewHour
    val llVoidMoons: LinearLayout = binding.llVoidMoons

}
