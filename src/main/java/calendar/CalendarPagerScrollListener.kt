/*
 * Scroll listener with two setups chosen by its constructor: a day pager backed by a fragment and
 * snap helper, or an IndefinitePagerIndicator whose fields are recomputed on every scroll.
 * onScrolled takes the indicator branch whenever pagerIndicator is set, and otherwise updates the
 * fragment's moon item transforms. onScrollStateChanged acts only in the fragment setup, where it
 * selects the snapped day once scrolling goes idle.
 */
package calendar

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import android.view.View
import com.ellano.app.presentation.ui.bottomNav.calendar.calendarDetailList.CalendarDetailListFragment
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator

class CalendarPagerScrollListener : RecyclerView.OnScrollListener {

    // Type 1: CalendarDetailListFragment day pager
    private var calendarDetailFragment: CalendarDetailListFragment? = null
    private var pagerSnapHelper: LinearSnapHelper? = null

    // Type 2: IndefinitePagerIndicator indicator
    private var previousView: View? = null
    private var pagerIndicator: IndefinitePagerIndicator? = null


    // Type 1
    constructor(
        calendarDetailFragment: CalendarDetailListFragment,
        pagerSnapHelper: LinearSnapHelper
    ) {
        // Each constructor fills only its own fields, so exactly one of calendarDetailFragment and
        // pagerIndicator is non-null, and the !! in the fragment branch of onScrolled relies on
        // this.
        this.calendarDetailFragment = calendarDetailFragment
        this.pagerSnapHelper = pagerSnapHelper
    }

    // Type 2
    constructor(pagerIndicator: IndefinitePagerIndicator) {
        this.pagerIndicator = pagerIndicator
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        if (pagerIndicator != null) {
            val indicator = pagerIndicator!!
            val layoutManager = indicator.a?.layoutManager
            // Throws a NullPointerException if indicator.a or its layout manager is null.
            val childCount = layoutManager!!.childCount

            // Find the child view that is the most visible inside the indicator
            var newPositionDistance = 0.0f
            var newPositionView: View? = null
            for (i in childCount - 1 downTo 0) {
                val view = indicator.a?.layoutManager?.getChildAt(i) ?: continue
                val position = view.left

                val right = view.right
                val width = view.width

                // This is the fraction of the child that is visible within the indicator's width.
                // A child fully inside gives 1.0, one cut on the right keeps the part left of the
                // edge, and one cut on the left gives right/width. With width 300 and a child 100
                // wide, left 250 gives 0.5 and left -40 gives 0.6.
                val distance = if (position >= 0) {
                    if (right <= indicator.width) {
                        1.0f
                    } else {
                        (indicator.width - position).toFloat() / width
                    }
                } else {
                    right.toFloat() / width
                }
                // Because the check is >= and the loop runs down from the last child, ties go to
                // the lowest child index.
                if (distance >= newPositionDistance) {
                    newPositionDistance = distance
                    newPositionView = view
                }
            }
            if (newPositionView != null) {
                val pagerRecyclerView = indicator.a
                if (pagerRecyclerView != null) {
                    val pagerHolder = pagerRecyclerView.findContainingItemView(newPositionView)?.let { pagerRecyclerView.getChildViewHolder(it) }
                    if (pagerHolder != null) {
                        val position = pagerHolder.adapterPosition
                        val direction = indicator.layoutDirection
                        // Layout direction 1 is right-to-left. Only in that case, and with
                        // indicator.l false, is the position passed through indicator.g.
                        indicator.r =
                            if (direction != 1 || indicator.l) position else indicator.g(position)
                    }
                }
                indicator.s_2 = newPositionView.left.toFloat() / newPositionView.measuredWidth
            }

            val layoutManag = recyclerView.layoutManager as LinearLayoutManager
            val firstPositionVisible: Int = if (dx >= 0) layoutManag.findFirstVisibleItemPosition() else layoutManag.findLastVisibleItemPosition()

            val viewHolder = layoutManag.findViewByPosition(firstPositionVisible)

            // Compares by identity with the view stored on the previous call, and on a change
            // indicator.q takes the current indicator.r.
            if (viewHolder !== previousView) {
                indicator.q = indicator.r
            }
            previousView = newPositionView

            indicator.invalidate()
        } else {
            calendarDetailFragment!!.updateMoonItemTransforms()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only for the calendar detail fragment
        calendarDetailFragment?.run {
            // Check if scrolling has stopped
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                // Get the snapped view
                val snappedView = pagerSnapHelper?.findSnapView(recyclerView.layoutManager) ?: return
                // Because run is inline, the return above leaves onScrollStateChanged itself, so
                // when no snap view is found the updateMoonItemTransforms call at the end is
                // skipped too.
                val currentIndex = snappedView.let { cView ->
                    recyclerView.getChildAdapterPosition(cView)
                }

                // Load the selected day and mark it in the day pager
                firebaseAnalytics.logEventWithParam("change_day", null)
                viewModel.selectDay(currentIndex)
                val dayAdapter = dayPagerAdapter
                if (dayAdapter.selectedPosition != currentIndex) {
                    dayAdapter.selectedPosition = currentIndex
                }
            }
            // Runs for every scroll state, not only idle, so the transforms also update as
            // dragging and settling begin.
            updateMoonItemTransforms()
        }
    }
}
