/*
 * Hands out one child view per ViewPoolKey: the view already mapped to the key, else a scrap view,
 * else a new or rotated active view, capping children at five. viewCache keeps key-to-view and
 * view-to-key maps in step; the group sizes itself 0 by 0 and lays out nothing.
 */
package app.ui.widget

import android.content.Context
import android.view.ViewGroup
import app.compose.modifier.R

class ViewPoolContainer(context: Context) : ViewGroup(context) {
    val viewCache = AppComponent2()
    val activeViews = ArrayList<ViewModelCBuilder>()
    val scrapViews = ArrayList<ViewModelCBuilder>()
    var nextRecycleIndex = 1
    val maxChildCount = 5

    init {
        clipChildren = false
        val initialView = ViewModelCBuilder(context)
        addView(initialView)
        activeViews.add(initialView)
        // Also queued as scrap, so the first new key takes it without creating a view or moving
        // nextRecycleIndex.
        scrapViews.add(initialView)
        setTag(R.id.hide_in_inspector_tag, true)
    }

    fun obtainView(key: ViewPoolKey): ViewModelCBuilder {
        val cachedView = viewCache.viewsByKey[key]
        if (cachedView != null) {
            return cachedView
        }
        var view = if (scrapViews.isNotEmpty()) {
            scrapViews.removeAt(0)
        } else {
            null
        }

        if (view == null) {
            // Starting at 1, keys two to five each add a view and move the index to 2, 3, 4, then
            // 0; after that, views are reused in order 0, 1, 2.
            if (nextRecycleIndex > activeViews.lastIndex) {
                view = ViewModelCBuilder(context)
                addView(view)
                activeViews.add(view)
            } else {
                // Reuse a pooled view and detach it from the key that held it
                view = activeViews[nextRecycleIndex]
                // A view with no key is reused as is, without resetState.
                val recycledKey = viewCache.keysByView[view]
                if (recycledKey != null) {
                    recycledKey.releaseView()
                    val previousView = viewCache.viewsByKey[recycledKey]
                    if (previousView != null) {
                        viewCache.keysByView.remove(previousView)
                    }
                    viewCache.viewsByKey.remove(recycledKey)
                    view.resetState()
                }
            }
            if (nextRecycleIndex < maxChildCount - 1) {
                nextRecycleIndex++
            } else {
                nextRecycleIndex = 0
            }
        }
        viewCache.viewsByKey[key] = view
        viewCache.keysByView[view] = key
        return view
    }

    /**
     * Not calling super keeps layout requests from travelling up to the parent.
     */
    override fun requestLayout() {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }
}
