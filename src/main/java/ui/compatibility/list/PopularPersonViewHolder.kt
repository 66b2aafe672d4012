/*
 * Holds a public-figure row's icon and title views, found once by id when the holder is created so
 * that each bind reuses them.
 */
package ui.compatibility.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.R
class PopularPersonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val icon: ImageView = itemView.findViewById(R.id.imgViewIcon)
    val title: TextView = itemView.findViewById(R.id.txtViewTitle)
}
