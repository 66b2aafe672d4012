/*
 * Sets a dialog list's overscroll mode from how much of its content is on screen, and fits
 * wherever a (DialogRecyclerView) -> Unit callback is expected. A list with no children or no
 * measured height gets OVER_SCROLL_NEVER at once. Otherwise the first and last completely visible
 * adapter positions are compared with 0 and the last index.
 */
package dialogscroll

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView

internal object OverscrollModeUpdater : (DialogRecyclerView) -> Unit {

  override fun invoke(list: DialogRecyclerView) {
    // Returning here also skips reading the adapter, which the !! below requires to be set.
    if (list.childCount == 0 || list.measuredHeight == 0) {
      list.overScrollMode = View.OVER_SCROLL_NEVER
      return
    }

    val adapter = list.adapter!!
    // With 10 items this is 9. Any layout manager type not matched below leaves both flags false,
    // so the list counts as scrollable.
    val lastItemPosition = adapter.itemCount.dec()

    val lastVisibleManager = list.layoutManager
    val lastItemVisible = when (lastVisibleManager) {
      is LinearLayoutManager -> lastVisibleManager.findLastCompletelyVisibleItemPosition() == lastItemPosition
      is GridLayoutManager -> lastVisibleManager.findLastCompletelyVisibleItemPosition() == lastItemPosition
      else -> false
    }

    val firstVisibleManager = list.layoutManager
    val firstItemVisible = when (firstVisibleManager) {
      is LinearLayoutManager -> firstVisibleManager.findFirstCompletelyVisibleItemPosition() == 0
      is GridLayoutManager -> firstVisibleManager.findFirstCompletelyVisibleItemPosition() == 0
      else -> false
    }

    // Overscroll is disabled only when the whole list fits on screen
    val canScroll = !(lastItemVisible && firstItemVisible)
    list.overScrollMode = if (canScroll) {
      View.OVER_SCROLL_IF_CONTENT_SCROLLS
    } else {
      View.OVER_SCROLL_NEVER
    }
  }
}
