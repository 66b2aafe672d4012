/*
 * Lets RecyclerView rows be swiped left to reveal buttons drawn beneath them, with each position's
 * buttons supplied by a subclass. onChildDraw caches a position's buttons, limits how far the row
 * slides and paints the buttons in the exposed strip. onSwiped records the open row, and a touch
 * listener on the RecyclerView sends the next touch to that row's buttons and closes it. Rows to
 * close are queued in RecoverQueue and redrawn through notifyItemChanged.
 */
package com.ellano.app.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.max

/**
 * No drag directions and only LEFT as the swipe direction are passed to SimpleCallback.
 */
abstract class SwipeHelper(
    private val recyclerView: RecyclerView,
) : ItemTouchHelper.SimpleCallback(
    0,
    ItemTouchHelper.LEFT
) {

    /**
     * The value -1 means no row is held open.
     */
    private var swipedPosition = -1

    /**
     * Filled lazily per adapter position in onChildDraw and only added to here, so a position
     * keeps the first list built for it.
     */
    private val buttonsBuffer: MutableMap<Int, List<UnderlayButton>>

    private val recoverQueue: RecoverQueue

    override fun onMove(
        recyclerView: RecyclerView, firstViewHolder: RecyclerView.ViewHolder,
        secondViewHolder: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val pos = viewHolder.adapterPosition
        // A different, previously open row is queued to snap back before the new position is
        // recorded.
        if (swipedPosition != pos) recoverQueue.addIfAbsent(swipedPosition)
        swipedPosition = pos
        recoverSwipedItem()
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float,
        actionState: Int, isCurrentlyActive: Boolean
    ) {
        var dXX = dX
        val pos = viewHolder.adapterPosition
        val itemView = viewHolder.itemView

        // Only left swipes in swipe state draw buttons; other cases fall through to default
        // drawing with the unchanged dX.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0f) {
            if (!buttonsBuffer.containsKey(pos))
                buttonsBuffer[pos] = instantiateUnderlayButton(pos)
            val buttons = buttonsBuffer[pos] ?: return
            // An empty list returns before super.onChildDraw, so the row is not translated in that
            // frame.
            if(buttons.isEmpty()) return
            // dX is negative, so max stops it at minus ButtonUtils.totalWidth(buttons); if that
            // returns 300 and dX is -500, the row moves -300.
            dXX = max(-ButtonUtils.totalWidth(buttons),dX)
            drawButtons(
                c,
                buttons,
                itemView,
                dXX
            )
        }
        super.onChildDraw(
            c, recyclerView, viewHolder, dXX, dY,
            actionState, isCurrentlyActive
        )
    }

    private fun drawButtons(
        c: Canvas, buttons: List<UnderlayButton>,
        itemView: View, dX: Float
    ) {
        var right = itemView.right

        for (button in buttons) {
            // Each button takes its width over ButtonUtils.totalWidth(buttons) times |dX|; with a
            // total of 300, a 100-wide button at dX -150 gets 50.
            val width = button.getButtonWidth() / ButtonUtils.totalWidth(buttons) * abs(dX)
            val left = right - width
            button.draw(c, RectF(left, itemView.top.toFloat(), right.toFloat(), itemView.bottom.toFloat()))
            // Buttons are laid out from right to left, so the first in the list sits at the row's
            // right edge, and truncating left to Int can drop a fraction of a pixel per button.
            right = left.toInt()
        }
    }

    /**
     * This drains the queue in FIFO order and asks the adapter to rebind each queued position, so
     * its row is drawn back in place.
     */
    private fun recoverSwipedItem() {
        while (!recoverQueue.isEmpty()) {
            val pos = recoverQueue.poll() ?: return
            recyclerView.adapter?.notifyItemChanged(pos)
        }
    }

    /**
     * While a row is open, any touch on the RecyclerView is consumed: buttons whose last drawn
     * region contains the point fire, and the row is closed. With no open row it returns false, so
     * normal handling proceeds.
     */
    private val touchListener = View.OnTouchListener { view, event ->
        if (swipedPosition < 0) return@OnTouchListener false
        buttonsBuffer[swipedPosition]?.forEach { btn -> btn.handleTouch(event) }
        recoverQueue.addIfAbsent(swipedPosition)
        swipedPosition = -1
        recoverSwipedItem()
        true
    }

    init {
        buttonsBuffer = mutableMapOf()
        recoverQueue = RecoverQueue()
        // This replaces any OnTouchListener already set on the RecyclerView.
        recyclerView.setOnTouchListener(touchListener)
    }

    abstract fun instantiateUnderlayButton(position: Int): List<UnderlayButton>

    class UnderlayButton(
        private val context: Context,
        private val title: String,
        textSize: Float,
        @ColorRes private val colorRes: Int,
        private val clickListener: ClickListener
    ) {
        private var textSize: Float = 0.toFloat()
        private var textPadding = 0f
        private var clickRegion: RectF? = null
        private val buttonWidth: Float

        init {
            // The given size is scaled by display density; for example, 14 at density 2 gives 28
            // px.
            this.textSize = textSize * context.resources.displayMetrics.density

            textPadding = 50f
            val paint = Paint()
            paint.textSize = this.textSize
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.textAlign = Paint.Align.LEFT

            val r = Rect()
            paint.getTextBounds(title, 0, title.length, r)
            // The width is fixed at construction as the bold text's bounds width plus 50 px on
            // each side, so 80 px of text gives 180.
            buttonWidth = r.width() + 2 * textPadding
        }

        fun draw(c: Canvas, rectF: RectF) {
            val p = Paint()

            // Draw background
            p.color = ContextCompat.getColor(context, colorRes)
            c.drawRect(rectF, p)

            // Draw Text
            p.color = ContextCompat.getColor(context, android.R.color.white)
            p.textSize = textSize
            p.typeface = Typeface.DEFAULT_BOLD
            p.textAlign = Paint.Align.LEFT

            val r = Rect()
            val cHeight = rectF.height()
            p.getTextBounds(title, 0, title.length, r)
            // Text bounds are relative to the baseline, so this centres the text vertically in the
            // rect.
            val y = cHeight / 2 + r.height() / 2 - r.bottom
            c.drawText(title, rectF.left + textPadding, rectF.top + y, p)

            // The region from the last draw is what handleTouch tests, and it stays null until the
            // button has been drawn once.
            clickRegion = rectF
        }

        fun getButtonWidth(): Float {
            return buttonWidth
        }

        fun handleTouch(event: MotionEvent) {
            if (clickRegion != null && clickRegion!!.contains(event.x, event.y))
                clickListener.onClick()
        }
    }

    interface ClickListener {
        fun onClick()
    }

    /**
     * A FIFO queue that holds each position at most once, because add is routed through
     * addIfAbsent.
     */
    class RecoverQueue : LinkedList<Int>() {

        override fun add(position: Int): Boolean {
            return addIfAbsent(position)
        }

        /**
         * This returns false for a duplicate, and the contains check scans the whole list.
         */
        fun addIfAbsent(position: Int): Boolean {
            return if (contains(position))
                false
            else
                super.add(position)
        }
    }
}
