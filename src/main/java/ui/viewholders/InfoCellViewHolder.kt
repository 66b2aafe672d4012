/*
 * Keeps references to an info calendar row's views from its binding, so a RecyclerView adapter can
 * set text, hour and images without repeated lookups. eclipseImageView reads the binding field
 * eclipeseImageView.
 */
package ui.viewholders

import com.ellano.app.databinding.ItemCalendarInfoBinding

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.hdodenhof.circleimageview.CircleImageView

class InfoCellViewHolder(binding: ItemCalendarInfoBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    val contentTextView: TextView = binding.contentTextView

    val circleImageView: ImageView = binding.circleImageView

    val eclipseImageView: ImageView = binding.eclipeseImageView

    val imgViewInfo: CircleImageView = binding.imgViewInfo

    val textViewHour: TextView = binding.textViewHour

}
