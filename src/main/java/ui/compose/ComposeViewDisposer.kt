/*
 * Disposes every composition recorded on a root view and each of its descendants, reading each
 * view's holder from a tag and releasing the entries in each holder.
 */
package ui.compose

import android.view.View
import androidx.core.view.allViews

object ComposeViewDisposer {

    val poolingContainerListenerHolderTag = ComposeTags.pooling_container_listener_holder_tag
    val isPoolingContainerTag = ComposeTags.is_pooling_container_tag

    fun disposeComposition(rootView: View) {
        for (view in rootView.allViews) {
            val compositions = view.getOrCreateTagHolder().compositions
            // Released in reverse order of registration
            for (i in compositions.lastIndex downTo 0) {
                compositions[i].composition.disposeComposition()
            }
        }
    }

    /**
     * A view with no holder gets a new empty one attached, so the loop finds nothing to dispose
     * there, but the tag stays set afterwards.
     */
    private fun View.getOrCreateTagHolder(): ViewCompositionHolder {
        return (getTag(poolingContainerListenerHolderTag) as ViewCompositionHolder?)
            ?: run {
                val holder = ViewCompositionHolder()
                setTag(poolingContainerListenerHolderTag, holder)
                holder
            }
    }

}
