// Stand-in for IndefinitePagerIndicator (com.rbrooks.indefinitepagerindicator). No package registry
// serves it, so this small stand-in is compiled with the app. It is a plain View that draws no
// dots: it follows the RecyclerView or ViewPager2 it is attached to and keeps the selected position.
// The one-letter members are the names the app's decompiled pager and scroll listeners use for this
// state (see app/presentation/transit/PageChangeDispatcher and calendar/CalendarPagerScrollListener).
package com.rbrooks.indefinitepagerindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class IndefinitePagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** The RecyclerView followed, if any. */
    @JvmField
    var a: RecyclerView? = null

    private var viewPager: ViewPager2? = null

    /** When true, positions are kept as they are in right-to-left layouts; else [g] mirrors them. */
    @JvmField
    var l: Boolean = false

    /** The position selected before the current one. */
    @JvmField
    var q: Int = 0

    /** The selected position. */
    @JvmField
    var r: Int = 0

    /** How far the selected page is scrolled, as a fraction of its width. */
    @JvmField
    var s_2: Float = 0f

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val first = (recyclerView.layoutManager as? LinearLayoutManager)
                ?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
            if (first != RecyclerView.NO_POSITION) c(first)
        }
    }

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            a(positionOffset, position)
        }

        override fun onPageSelected(position: Int) {
            c(position)
        }
    }

    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        detach()
        a = recyclerView
        recyclerView?.addOnScrollListener(scrollListener)
        invalidate()
    }

    fun attachToViewPager2(pager: ViewPager2) {
        detach()
        viewPager = pager
        pager.registerOnPageChangeCallback(pageCallback)
        q = pager.currentItem
        r = pager.currentItem
        invalidate()
    }

    /** The pager moved: [position] is the page on the left, [positionOffset] how far it is scrolled. */
    fun a(positionOffset: Float, position: Int) {
        s_2 = positionOffset
        invalidate()
    }

    /** [position] became the selected page. */
    fun c(position: Int) {
        q = r
        r = if (layoutDirection == LAYOUT_DIRECTION_RTL && !l) g(position) else position
        s_2 = 0f
        invalidate()
    }

    /** [position] counted from the other end, for right-to-left layouts. */
    fun g(position: Int): Int = itemCount() - 1 - position

    private fun itemCount(): Int = a?.adapter?.itemCount ?: viewPager?.adapter?.itemCount ?: 0

    private fun detach() {
        a?.removeOnScrollListener(scrollListener)
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        a = null
        viewPager = null
        q = 0
        r = 0
        s_2 = 0f
    }
}
