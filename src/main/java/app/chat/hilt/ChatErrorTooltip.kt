/*
 * Shows a popup beside a screen element by first adding a one-pixel view to the container and then
 * anchoring the popup on that view. run combines anchor with the packed value from coordinates.k()
 * to place the view. Any exception thrown inside the try is recorded with the label "Chat Error"
 * instead of propagating.
 */
package app.chat.hilt

import H0.A_2
import android.view.View
import android.view.ViewGroup
import app.resources2.ColorRes
import app.resources2.StringIds
import app.ui.dialog.AppHelper
import com.ellano.app.presentation.compose.ui.chatUi.chat.ChatFragment
import q0.e_2

class ChatErrorTooltip(
    val fragment: ChatFragment,
    val container: ViewGroup,
    val anchor: Long,
    val coordinates: A_2,
) : Runnable {

    override fun run() {
        // 1x1 view placed at the horizontal centre below the element, used as the popup anchor
        val touchView = View(fragment.requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(1, 1)
            val anchorOffset = this@ChatErrorTooltip.anchor
            // k() carries two 32-bit halves: x adds half of the high half and y adds all of the
            // low half, so with high 200 and low 80 the view sits 100 right of and 80 below the
            // point from anchor.
            x = e_2.d(anchorOffset) + (this@ChatErrorTooltip.coordinates.k() shr 32).toInt() / 2
            y = e_2.e(anchorOffset) + (this@ChatErrorTooltip.coordinates.k() and 0xFFFFFFFFL).toInt()
        }
        container.addView(touchView)
        try {
            val context = fragment.requireContext()
            AppHelper.showPopup(
                context = context,
                text = fragment.getString(StringIds.chat_history_message),
                listener = fragment,
                view = touchView,
                textColor = ColorRes.colorWhite,
                bgColor = ColorRes.colorSplash,
                showBubble = true,
            )
        } catch (e: Exception) {
            fragment.analyticsTracker().recordCrash("Chat Error", e)
        }
    }
}
