/*
 * Click listener bound to one holder and an adapter position. Kind 0 treats holder as a
 * PlanetSignViewHolder: a different index passes items[index] to PostingView.select, and the
 * posting dialog is dismissed either way. Any other kind treats it as a PopularPersonAdapter and
 * passes the item at position to clickListener when both exist.
 */
package app.ui.listeners

import android.view.View
import com.ellano.app.model.compatibilityData.PublicFigureData
import ui.compatibility.list.PopularPersonAdapter

class ClickDispatcher(val holder: androidx.recyclerview.widget.c0_2, val position: Int, val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val viewHolder = holder as PlanetSignViewHolder
                val selectedIndex = viewHolder.selected
                val index = position
                val posting = viewHolder.posting
                // Clicking the already selected index only closes the dialog, without calling
                // select.
                if (index != selectedIndex) {
                    PostingView.select(posting, viewHolder.items[index])
                }
                posting.dialog.dismiss()
            }
            else -> {
                val adapter = holder as PopularPersonAdapter
                val listener = adapter.clickListener
                if (listener != null) {
                    val data = adapter.getItem(position) as PublicFigureData?
                    if (data != null) {
                        listener.invoke(data)
                    }
                }
            }
        }
    }
}
