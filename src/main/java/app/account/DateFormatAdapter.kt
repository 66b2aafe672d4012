package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.PhotoItemBinding
import com.ellano.app.R
import com.ellano.app.model.DateFormatType

/**
 * Rows of the date-format sheet: one per [DateFormatType], the check on the current one; a tap
 * on a row's footer reports its format to [listener].
 */
class DateFormatAdapter(
    val items: List<DateFormatType>,
    val selected: DateFormatType,
    val listener: DateFormatListener,
) : RecyclerView.Adapter<DateFormatViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateFormatViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_select_dateformat, parent, false)
        return DateFormatViewHolder(
            this,
            PhotoItemBinding(
                view as LinearLayout,
                view.findViewById<ImageView>(R.id.imgViewAccept),
                view.findViewById<LinearLayout>(R.id.dateFormatLayout),
                view.findViewById<TextView>(R.id.textViewDateFormat),
            )
        )
    }

    override fun onBindViewHolder(holder: DateFormatViewHolder, position: Int) {
        val format = items[position]
        val context = holder.itemView.context
        // The label names the pattern; today's date in it follows, e.g. "dd.MM.yyyy (15.12.2026)".
        holder.binding.title.text = "${context.getString(format.labelResId)} (${format.getFormattedDate()})"
        holder.binding.icon.visibility = if (format == selected) View.VISIBLE else View.GONE
        holder.binding.footer.setOnClickListener { listener.onDateFormatChanged(format) }
    }

    override fun getItemCount(): Int = items.size
}
