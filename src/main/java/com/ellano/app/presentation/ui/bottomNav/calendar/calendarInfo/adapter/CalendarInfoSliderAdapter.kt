/*
 * Shows each Content item as a slider page. setList replaces the adapter's whole backing list and
 * redraws every page. Each ViewHolder fills a title, icon, description and share button from one
 * item. A share tap is not tied to the item: it calls the single EventShareListener given to the
 * constructor, with no arguments.
 */
package com.ellano.app.presentation.ui.bottomNav.calendar.calendarInfo.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemCalendarInfoSliderBinding
import com.ellano.app.model.calendarData.Content
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

@StabilityInferred(parameters = 0)
class CalendarInfoSliderAdapter(private val eventShareListener: EventShareListener) :
    RecyclerView.Adapter<CalendarInfoSliderAdapter.ViewHolder>() {

    private var list: ArrayList<Content> = ArrayList()

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged", "UseKtx")
    fun setList(newList: List<Content>) {
        // The list is cleared and refilled rather than keeping newList, so later changes to the
        // caller's list don't reach the adapter. notifyDataSetChanged then redraws every page,
        // because no diff is computed.
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val items = list[position]
        holder.bindItems(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCalendarInfoSliderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    interface EventShareListener {
        fun eventShareListener()
    }

    inner class ViewHolder(private val itemBinding: ItemCalendarInfoSliderBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: Content) = with(itemBinding) {
            // A null or empty title hides the view so no blank gap is left. The else branch must
            // set VISIBLE again, because a recycled holder may still carry GONE from an earlier
            // item.
            if (data.text.isNullOrEmpty()) {
                txtViewTitle.visibility = View.GONE
            } else {
                txtViewTitle.visibility = View.VISIBLE
                txtViewTitle.text = data.text
            }

            // Only the first category's photo is used; with no categories the URL passed is null.
            GlideImageLoader.loadImage(imgViewIcon, data.categories?.firstOrNull()?.photoUrl)

            txtViewContent.text = data.description

            AppHelper.setOnClickAction(includeShareFav.imgViewShare) {
                eventShareListener.eventShareListener()
            }

            // The favourite button from the shared include is hidden on every page.
            includeShareFav.imgViewFav.visibility = View.GONE
        }
    }
}
