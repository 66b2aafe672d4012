/*
 * Shows one calendar day in detail: a vertical content list, a horizontal day pager and a close
 * button. When the view is ready it builds the content adapter and observes the view model's
 * detail state. For each emitted state it passes the state to CalendarDetailFunction, then
 * restyles the visible pager items by how far each one sits from the pager's center. The view
 * model is seeded from the shared calendar view model's selected date and unified data. The
 * transforms do nothing until moonRecyclerView is initialized and linearLayoutManager is non-null.
 */
package com.ellano.app.presentation.ui.bottomNav.calendar.calendarDetailList

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.list.CalendarContentAdapter
import app.calendar.list.ContentItemDecoration
import app.calendar.list.DayAdapter
import app.calendar.list.DayViewHolder
import app.calendar.dayPager.HiltFragment
import app.calendar.dayPager.CalendarDetailFunction
import app.calendar.CalendarSuccessState
import com.ellano.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.CalendarDetailBinding
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class CalendarDetailListFragment(override val screenName: String = "calendar_list_detail") :
    HiltFragment<CalendarDetailBinding>() {
    /**
     * The view is inflated with attachToParent false because the fragment manager adds a
     * fragment's view to its container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CalendarDetailBinding.inflate(inflater, container, false)
    val viewModel by viewModels<CalendarDetailListViewModel>()
    lateinit var moonRecyclerView: RecyclerView
    lateinit var dayPagerAdapter: DayAdapter
    lateinit var calendarContentAdapter: CalendarContentAdapter
    /**
     * This field is nullable, and updateMoonItemTransforms returns early while it is null. The
     * manager created for the content list below is not stored here.
     */
    var linearLayoutManager: LinearLayoutManager? = null

    override fun onViewReady() {
        firebaseAnalytics.logEventWithParam(
            "view_calendar_day",
            null,
        )
        // Premium status is read once, when the view is ready, and passed in along with a callback
        // that logs a premium screen view for the calendar feature.
        calendarContentAdapter = CalendarContentAdapter(sharedDataViewModel.premiumCacheManager.isPremium(),
            { logPremiumScreenViewed("calendar", "feature") },
            firebaseAnalytics)
        binding.calendarContentRl.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = calendarContentAdapter
            // The layout_horizontal dimension, in pixels, becomes the spacing that
            // ContentItemDecoration applies between content cards.
            val spacing = resources.getDimensionPixelSize(R.dimen.layout_horizontal)
            addItemDecoration(ContentItemDecoration(spacing))
        }
        // Each emitted day state is drawn (day pager, moon texts, content list), then the pager's
        // item transforms are reapplied.
        viewModel.detailState.observe(viewLifecycleOwner) {
            CalendarDetailFunction(this, 1).invoke(it)
            // This runs after the state is drawn, so the scale, alpha and style are applied to the
            // children bound for the new day.
            updateMoonItemTransforms()
        }

        AppHelper.setOnClickAction(binding.imgViewClose) {
            // Closing passes no state, with 0 as the second constructor argument instead of 1.
            CalendarDetailFunction(this, 0).invoke(null)
        }
        // A null ui state returns here without seeding the view model. The observer and close
        // handler are already registered by this point.
        val state = calendarViewModel.uiState.value as CalendarSuccessState? ?: return

        viewModel.initState(calendarViewModel.selectedDate, state.unifiedData)

    }

    /**
     * Goes through every attached child of the pager. It scales and fades each one linearly with
     * the distance of its center from the pager's center, and gives focused styling only to items
     * close to that center.
     */
    fun updateMoonItemTransforms() {
        // Check if views are attached first to avoid crashes if called too early
        if (!::moonRecyclerView.isInitialized || linearLayoutManager == null) return

        val recyclerCenterX = moonRecyclerView.width / 2f
        for (i in 0 until moonRecyclerView.childCount) {
            val child = moonRecyclerView.getChildAt(i)
            val itemViewHolder = moonRecyclerView.getChildViewHolder(child)

            if (itemViewHolder is DayViewHolder) {
                val holder: DayViewHolder = itemViewHolder
                // An item 100 px wide gives a threshold of 85 px. An item not yet laid out has
                // width 0, so 40% of the pager width is used instead.
                val scaleDistanceThreshold =
                    if (holder.itemView.width > 0) holder.itemView.width * 0.85f
                    else moonRecyclerView.width * 0.4f // How far from center an item is before it hits min scale/alpha

                // Distance from center for scaling/alpha
                val centerCenter = (child.left + child.right) / 2f
                val distanceFromCenterForScale = abs(recyclerCenterX - centerCenter)

                // Calculate scale
                var scale =
                    if (distanceFromCenterForScale < scaleDistanceThreshold)
                        // With selectedScale 1.2, unselectedScale 0.8, a threshold of 85 and a
                        // distance of 42.5, the scale is 1.2 - 0.4 × 0.5 = 1.0.
                        holder.adapter.selectedScale - (holder.adapter.selectedScale - holder.adapter.unselectedScale) * (distanceFromCenterForScale / scaleDistanceThreshold)
                    else holder.adapter.unselectedScale
                scale = max(holder.adapter.unselectedScale, min(holder.adapter.selectedScale, scale))
                holder.itemView.scaleX = scale
                holder.itemView.scaleY = scale

                // Calculate alpha
                val alphaRange =
                    holder.adapter.selectedScale - holder.adapter.unselectedScale // Use scale range for alpha mapping
                val alphaDiff = 1f - holder.adapter.unselectedAlpha // Desired alpha range
                if (alphaRange > 0.01f) { // Avoid division by zero or tiny numbers
                    // The alpha follows the same fraction as the scale. With unselectedAlpha 0.4
                    // and a scale of 1.0 from the example above, alpha is 0.4 + 0.6 × (0.2 / 0.4)
                    // = 0.7.
                    var newAlpha =
                        holder.adapter.unselectedAlpha + alphaDiff * ((scale - holder.adapter.unselectedScale) / alphaRange)
                    newAlpha =
                        max(holder.adapter.unselectedAlpha, min(1f, newAlpha)) // Clamp alpha between unselected and 1
                    holder.itemView.alpha = newAlpha
                } else {
                    // When the scale range is almost zero, the alpha snaps to fully opaque or to
                    // the unselected value instead of being interpolated.
                    holder.itemView.alpha =
                        if (scale >= holder.adapter.selectedScale - 0.01f) 1f else holder.adapter.unselectedAlpha
                }
                // This final clamp covers both branches, keeping alpha between unselectedAlpha and
                // 1.
                holder.itemView.alpha =
                    max(holder.adapter.unselectedAlpha, min(1.0f, holder.itemView.alpha))


                // Dynamic text color and margins based on whether item is in the "focused" region
                // This threshold is smaller, meaning only the item very close to the center gets styled differently
                val styleThreshold = if (holder.itemView.width > 0) holder.itemView.width * 0.6f
                else moonRecyclerView.width * 0.2f

                val params = holder.itemView.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    val typeText: TextView = holder.dateText
                    if (distanceFromCenterForScale < styleThreshold) {
                        typeText.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context, R.color.colorCansuBold
                            )
                        )
                        // The single-argument setTextSize interprets its value in scaled pixels.
                        typeText.setTextSize(holder.adapter.selectedCircleSizeDp)
                        params.marginStart = holder.adapter.circleSizePx
                        params.marginEnd = holder.adapter.itemSizePx
                    } else {
                        typeText.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context, R.color.BFBBB5
                            )
                        )
                        typeText.setTextSize(holder.adapter.textSizeSp)
                        params.marginStart = holder.adapter.marginStartPx
                        params.marginEnd = holder.adapter.marginEndPx


                    }
                    // Assigning the layout params back requests a new layout, so the changed
                    // margins take effect.
                    holder.itemView.layoutParams = params
                }
            }
        }
    }

}
