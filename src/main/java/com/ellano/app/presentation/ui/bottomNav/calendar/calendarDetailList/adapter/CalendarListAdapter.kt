/*
 * Shows calendar contents in a RecyclerView, one row per Content. onCreateViewHolder inflates a
 * row binding, and onBindViewHolder passes the item at that position to bindItems, which fills the
 * views and sets the click action. Clicks are reported through OnCalendarDetailClickListener with
 * the row's layout position. The item is passed as null when it is premium and the adapter was
 * built for a non-premium user.
 */
package com.ellano.app.presentation.ui.bottomNav.calendar.calendarDetailList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemCalendarDetailListBinding
import com.ellano.app.model.calendarData.Content
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

class CalendarListAdapter(
    private val list: List<Content>,
    private val isPremium: Boolean,
    private val listener: OnCalendarDetailClickListener
) : RecyclerView.Adapter<CalendarListAdapter.CalendarListViewHolder>() {

    inner class CalendarListViewHolder(private val itemBinding: ItemCalendarDetailListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(data: Content) {
            // layoutPosition is read when the click happens rather than at bind time, so it gives
            // the row's position at that moment.
            AppHelper.setOnClickAction(itemBinding.root) {
                // Premium items are reported without content when the user is not premium
                if (data.isPremium == true && !isPremium){
                    listener.onCalendarDetailClick(layoutPosition,null)
                }else{
                    listener.onCalendarDetailClick(layoutPosition,data)
                }
            }
            // Only the first category supplies the title and image; when categories is null, both
            // get null.
            itemBinding.txtViewTitle.text = data.categories?.get(0)?.text
            itemBinding.textViewContent.text = data.description
            GlideImageLoader.loadImage(itemBinding.imageIcon, data.categories?.get(0)?.photoUrl)

        }

    }

    interface OnCalendarDetailClickListener {
        fun onCalendarDetailClick(position: Int,item: Content?)
    }


    /**
     * The count follows the list given at construction, and no method here replaces that list.
     */
    override fun getItemCount(): Int = list.size


    override fun onBindViewHolder(holder: CalendarListViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarListViewHolder {
        val itemBinding =
            ItemCalendarDetailListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarListViewHolder(itemBinding)
    }


}
