/*
 * Shows a list of info menu items as rows with a name, an image and an optional info icon, and
 * reports taps on that icon to the owner through OnClickInfoListener. onCreateViewHolder inflates
 * a row, and onBindViewHolder fills it from the item at the same position.
 */
package com.ellano.app.presentation.ui.bottomNav.calendar.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemCalendarInfoBinding
import com.microsoft.clarity.model.InfoMenuItem
import com.microsoft.clarity.util.ViewClickHelper

class CalendarInfoAdapter(
    private val menuNameList: List<InfoMenuItem>,
    private val listener: OnClickInfoListener
) : RecyclerView.Adapter<CalendarInfoViewHolder>() {


    /**
     * Receives the tapped item's infoKey and the icon view that was tapped.
     */
    interface OnClickInfoListener {
        fun onClickInfo(info: String, view: View)
    }

    override fun getItemCount(): Int {
        return menuNameList.size
    }

    override fun onBindViewHolder(holder: CalendarInfoViewHolder, position: Int) {
        val menuItem = menuNameList[position]
        holder.content.text = menuItem.name
        ViewClickHelper.loadImage(holder.circleImageView, menuItem.image)
        // GONE frees the icon's space in rows without info. Both branches set visibility because a
        // recycled row keeps its last value.
        if (menuItem.hasInfo) holder.imgViewInfo.visibility = View.VISIBLE else holder.imgViewInfo.visibility = View.GONE
        // Set again on every bind, so a recycled row reports the key of the item it now shows.
        ViewClickHelper.setClickAction(holder.imgViewInfo) { view ->
            listener.onClickInfo(menuItem.infoKey, view)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCalendarInfoBinding.inflate(inflater, parent, false)
        return CalendarInfoViewHolder(binding)
    }
}
