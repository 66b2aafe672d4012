/*
 * Adapts one target object to many unrelated callback interfaces: media codec buffer queuing,
 * video surface events, sheet insets, nested-scroll flings, menu presenter and menu view
 * callbacks, text selection drags, key shortcuts, install referrer results, component creation and
 * a set of field writers. Each constructor stores a target and a `kind`, and each method casts
 * `target` to the type its role expects, so calling a method meant for another role throws a
 * ClassCastException. Only `toString` reads `kind`. The field writers all forward to the same
 * output object; writeGroupField additionally depends on that output's `a`, which the `s`
 * constructor points back at this bridge.
 */
package app.bridge

import app.transition.TransitionContext

import app.view.FlingTarget
import app.view.InsetsListener
import app.view.WindowInsetsState

import app.paging.AccessHint
import app.paging.ActionBinding
import app.paging.HintListener
import app.paging.ViewportHint

import app.ui.foundation.HandleState
import app.ui.foundation.KeyCommand
import app.ui.foundation.KeyResolver
import app.ui.foundation.ShortcutKeys

import app.ui.key.KeyCodes

import app.ui.selection.SelectionAdjustment
import app.ui.selection.SelectionManager

import app.ui.text.TextRanges

import app.ui.value.ProfileState

import app.menu.MenuCallback
import app.menu.MenuModel
import app.menu.PresenterCallback
import app.menu.SubMenuModel

import app.video.RenderedFrameTask
import app.video.VideoFrameListener
import app.video.VideoRenderer

import app.decoder.CryptoData

import app.presentation.transit.HintCallback

import app.sheet.EdgeToEdgeCallback
import app.sheet.SheetDialog

import app.listeners.StatusListener
import app.listeners.StatusObserver

import app.fragment.FragmentCallbacks
import app.fragment.HostFragment

import app.store.EntryStore

import app.pager.PageChangeListener

import app.diagnostics.DiagnosticsListener

import app.progress.ProgressListener

import android.media.MediaCodec
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputContentInfo

import androidx.appcompat.app.I_2
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Y_2
import androidx.appcompat.widget.l
import androidx.appcompat.widget.m1_2
import androidx.core.widget.NestedScrollView
import androidx.datastore.preferences.protobuf.N_2
import androidx.datastore.preferences.protobuf.b_2
import androidx.datastore.preferences.protobuf.k
import androidx.datastore.preferences.protobuf.r0_2
import androidx.datastore.preferences.protobuf.s
import androidx.profileinstaller.ProfileInstallReceiver

import app.markers.PreviewMarker
import app.markers.ScreenContainer
import app.resources2.BaseApplication
import app.resources2.SingletonComponentImpl

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.ellano.app.presentation.ui.MainActivity
import com.google.android.play.core.appupdate.d_2

import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.Preconditions

import java.io.Serializable
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

// One class serving several unrelated callback roles; [target] holds the object each role forwards to.
class MultiBridge constructor(
    
    @JvmField
    var target: Any?,
    @JvmField
    val kind: Int
)
    : BufferEnqueuer,
        HintListener,
        InstallReferrerStateListener,
        InsetsListener,
        KeyResolver,
        PageChangeListener,
        DiagnosticsListener,
        FragmentCallbacks,
        ProgressListener,
        ComponentSupplier,
        VideoFrameListener,
        PresenterCallback,
        MenuCallback,
        Y_2,
        FlingTarget {

    companion object {
        
        /**
         * Casts the list without checking its elements and touches each one's class. Nothing is
         * collected or returned.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun touchEach(listeners: List<*>) {
            for (listener in listeners as List<StatusListener>) {
                listener.javaClass
            }
        }
    }

    /**
     * Copies the context's attributes into a new HashMap and wraps it read-only, so later changes
     * to the context's map never show through the target. Uses kind 29.
     */
    constructor(transitionContext: TransitionContext) : this(
        Collections.unmodifiableMap(HashMap(transitionContext.attributes)),
        29
    )

    /**
     * Kind 24. The output is first passed to N_2.a with its parameter name. Its `a` is then set to
     * this bridge, which is why writeGroupField can hand `output.a` to the schema.
     */
    constructor(output: s) : this(output, 24) {
        N_2.a(output, "output")
        output.a = this
    }

    // 27 keeps no target, 28 starts with an empty set, any other kind gets a fresh store.
    constructor(kind: Int) : this(
        when (kind) {
            27 -> null
            28 -> HashSet<Any?>()
            else -> EntryStore()
        },
        kind
    )

    /**
     * Any non-null argument that is not an InputContentInfo fails the cast here rather than later
     * in requestContentPermission. Uses kind 3.
     */
    constructor(contentInfo: Any?) : this(contentInfo as InputContentInfo?, 3)

    constructor(pageFetcherSnapshot: ActionBinding) : this(pageFetcherSnapshot, 1)

    /**
     * Passes the event to the hint state only as an AccessHint when it is one and as null
     * otherwise. The callback always receives the raw event.
     */
    override fun onPageEvent(event: ViewportHint) {
        val pagingDataFlow = target as ActionBinding
        val hintHandler = pagingDataFlow.hintHandler
        hintHandler.state.modify(
            event as? AccessHint,
            HintCallback(event, 7)
        )
    }

    override fun queueSecureInputBuffer2(
        index: Int,
        cryptoInfo: CryptoData,
        presentationTimeUs: Long,
        flags: Int
    ) {
        // The offset passed to the codec is always 0, so encrypted input always starts at the
        // beginning of the buffer at `index`.
        val info = cryptoInfo.frameworkCryptoInfo
        
        (target as MediaCodec).queueSecureInputBuffer(
            index,
            
            0,
            info,
            presentationTimeUs,
            flags
        )
    }

    /**
     * Also uses offset 0, so `size` counts bytes from the buffer's start, as MediaCodec expects
     * for queueInputBuffer.
     */
    override fun queueInputBuffer2(
        index: Int,
        size: Int,
        presentationTimeUs: Long,
        flags: Int
    ) {
        
        (target as MediaCodec).queueInputBuffer(
            index,
            
            0,
            size,
            presentationTimeUs,
            flags
        )
    }

    override fun flush() {}

    /**
     * The dropped-buffer counters are updated with (0, 1) only while a display surface is
     * attached. With no surface, nothing happens.
     */
    override fun onSurfaceChanged() {
        val videoRenderer = target as VideoRenderer
        if (videoRenderer.displaySurface != null) {
            videoRenderer.updateDroppedBufferCounters(0, 1)
        }
    }

    /**
     * Returns before doing anything when there is no display surface.
     */
    override fun notifySurfaceReady() {
        val videoRenderer = target as VideoRenderer
        val surface = videoRenderer.displaySurface ?: return
        val eventDispatcher = videoRenderer.eventDispatcher
        val handler = eventDispatcher.handler
        if (handler != null) {
            val currentTimestamp = SystemClock.elapsedRealtime()
            // The timestamp is taken from the elapsed-realtime clock just before posting, so it
            // marks when the notification was queued.
            handler.post(RenderedFrameTask(eventDispatcher, surface, currentTimestamp, 0))
        }
        
        // Set even when the dispatcher has no handler, so the first-frame flag never depends on
        // whether the event could be posted.
        videoRenderer.renderedFirstFrame = true
    }

    /**
     * Rebuilds the edge-to-edge callback for every new insets value and returns the insets
     * unchanged, so they are not consumed.
     */
    override fun onApplyWindowInsets(
        insets: WindowInsetsState,
        view: View
    ): WindowInsetsState {
        val dialog = target as SheetDialog
        val previousCallback = dialog.edgeToEdgeCallback
        if (previousCallback != null) {
            // Removing the old callback first keeps the behavior from holding one callback per
            // insets pass.
            dialog.behavior.W.remove(previousCallback)
        }
        
        val edgeToEdgeCallback = EdgeToEdgeCallback(insets, dialog.sheetContainer)
        dialog.edgeToEdgeCallback = edgeToEdgeCallback
        edgeToEdgeCallback.setWindow(dialog.window)
        val callbacks = dialog.behavior.W
        val currentCallback = dialog.edgeToEdgeCallback
        // The contains check keeps the fresh callback from being registered twice.
        if (!callbacks.contains(currentCallback)) {
            callbacks.add(currentCallback)
        }
        
        return insets
    }


    override fun shutdown() {
        
    }

    fun writeUInt32Field(
        fieldNumber: Int,
        value: Int
    ) {
        
        (target as s).R(fieldNumber, value)
    }

    fun writeInt64Field(
        fieldNumber: Int,
        value: Long
    ) {
        
        (target as s).T(fieldNumber, value)
    }

    override fun getScrollFactor(): Float {
        // Negated, so the scroll factor points the opposite way to the view's vertical scroll
        // factor.
        return -(target as NestedScrollView).getVerticalScrollFactorCompat()
    }

    /**
     * For a submenu, the whole menu tree rooted at its parent is closed with close(false) before
     * the presenter's callback `e` is told. When `e` is null, only the closing happens.
     */
    override fun onMenuChanged(
        menu: MenuModel,
        closeAll: Boolean
    ) {
        if (menu is SubMenuModel) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val callback = (target as l).e
        if (callback != null) {
            callback.onMenuChanged(menu, closeAll)
        }
    }

    override fun stopScroll() {
        (target as NestedScrollView).d.abortAnimation()
    }

    override fun start() {}

    override fun onResultReceived(
        resultCode: Int,
        resultValue: Serializable?
    ) {
        // For result codes 6, 7 and 8, the value is cast to Throwable and the result is discarded.
        // Every code then reaches setResultCode.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            (resultValue as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    fun writeFixed64Field(
        fieldNumber: Int,
        value: Long
    ) {
        (target as s).G(fieldNumber, value)
    }

    fun writeBoolField(
        fieldNumber: Int,
        value: Boolean
    ) {
        (target as s).A(fieldNumber, value)
    }

    /**
     * Passes the value to the same call as writeFixed64Field; the signed and unsigned forms differ
     * only in the name of the writer.
     */
    fun writeSFixed64Field(
        fieldNumber: Int,
        value: Long
    ) {
        (target as s).G(fieldNumber, value)
    }

    fun writeFixed32Field(
        fieldNumber: Int,
        value: Int
    ) {
        (target as s).E(fieldNumber, value)
    }

    /**
     * Shares E with writeFixed32Field, as writeFloatField does once the float is turned into bits.
     */
    fun writeSFixed32Field(
        fieldNumber: Int,
        value: Int
    ) {
        (target as s).E(fieldNumber, value)
    }

    fun writeGroupField(
        fieldNumber: Int,
        value: Any?,
        schema: r0_2?
    ) {
        val message = value as b_2?
        val output = target as s
        // A group is framed by a start-group tag (wire type 3) and an end-group tag (wire type 4).
        output.Q(fieldNumber, 3)
        // The body is written between the two tags, so the two Q calls must keep this order. A
        // null schema throws here after the start tag has been written.
        schema!!.i(message, output.a)
        output.Q(fieldNumber, 4)
    }

    /**
     * Same call as writeInt64Field with the value unchanged.
     */
    fun writeUInt64Field(
        fieldNumber: Int,
        value: Long
    ) {
        (target as s).T(fieldNumber, value)
    }

    fun writeInt32Field(
        fieldNumber: Int,
        value: Int
    ) {
        (target as s).I(fieldNumber, value)
    }

    fun writeEnumField(
        fieldNumber: Int,
        value: Int
    ) {
        (target as s).I(fieldNumber, value)
    }

    /**
     * Unlike the other writers, the value comes before the field number.
     */
    fun writeFloatField(
        value: Float,
        fieldNumber: Int
    ) {
        val output = target as s
        
        // Raw bits keep NaN payloads exactly. For example, 1.0f becomes 0x3F800000.
        output.E(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    fun writeBytesField(
        fieldNumber: Int,
        value: k
    ) {
        (target as s).C(fieldNumber, value)
    }

    // ZigZag encoding, so small negative numbers stay short as varints.
    fun writeSInt32Field(
        fieldNumber: Int,
        value: Int
    ) {
        (target as s).R(fieldNumber, (value shr 31) xor (value shl 1))
    }

    /**
     * The 64-bit form shifts by 63. For example, -3 becomes (-1) xor (-6) = 5, and 3 becomes 0 xor
     * 6 = 6.
     */
    fun writeSInt64Field(
        fieldNumber: Int,
        value: Long
    ) {
        (target as s).T(fieldNumber, (value shr 63) xor (value shl 1))
    }

    fun writeMessageField(
        fieldNumber: Int,
        value: Any?,
        schema: r0_2?
    ) {
        val output = target as s
        
        // Unlike writeGroupField, the schema may be null here. It is passed through as given.
        output.K(fieldNumber, value as b_2?, schema)
    }

    /**
     * Doubles are stored as their raw 64-bit pattern through G, the same call used for fixed64
     * values.
     */
    fun writeDoubleField(fieldNumber: Int, value: Double) {
        (target as s).G(fieldNumber, java.lang.Double.doubleToRawLongBits(value))
    }

    /**
     * Builds a new singleton component on every call, wrapping the application target in a context
     * module.
     */
    override fun get(): Any {
        val module = Preconditions.checkNotNull(ApplicationContextModule(target as BaseApplication?))
        val previewMarker = PreviewMarker()
        // The builder check fails if the module is null, so a component is never built without
        // one.
        Preconditions.checkBuilderRequirement(module, ApplicationContextModule::class.java)
        val screenContainer = ScreenContainer()
        return SingletonComponentImpl(previewMarker, module, screenContainer)
    }

    override fun onPageSelected(position: Int) {
        
    }

    override fun onDismissed() {
        
    }

    override fun onMenuItemSelected(
        menu: MenuModel,
        item: MenuItem
    ): Boolean {
        val menuView = target as ActionMenuView
        val itemClickListener = menuView.A
        if (itemClickListener != null) {
            val toolbar = (itemClickListener as m1_2).a
            val result = toolbar.G.a(item) || toolbar.I?.let { listener ->
                
                (listener as I_2).a.b.onMenuItemSelected(0, item)
            } ?: false
            if (result) {
                return true
            }
        }
        // Also reached when the menu view has no click listener.
        return false
    }

    override fun onMenuPrepared(menu: MenuModel) {
        val menuCallback = (target as ActionMenuView).v
        if (menuCallback != null) {
            menuCallback.onMenuPrepared(menu)
        }
    }

    /**
     * The presenter's own menu `c` is never treated as a submenu open and returns false.
     */
    override fun onSubMenuSelected(menu: MenuModel): Boolean {
        val presenter = target as l
        if (menu === presenter.c) {
            return false
        }
        // The submenu item's id is stored in `y` before the callback is asked, so it is recorded
        // even when no callback exists. A non-submenu menu fails the cast here.
        presenter.y = (menu as SubMenuModel).item.id
        val callback = presenter.e
        return callback?.onSubMenuSelected(menu) ?: false
    }

    override fun setParameters(params: Bundle?) {
        
        (target as MediaCodec).setParameters(
            
            params
        )
    }

    override fun onProgressChanged(
        position: Int,
        offset: Float
    ) {
        
    }

    /**
     * Begins a selection only when selection is enabled, the text is non-empty and a layout result
     * exists. Otherwise it returns false with no state changed.
     */
    fun beginSelectionAt(downPosition: Long, adjustment: SelectionAdjustment): Boolean {
        val selectionManager = target as SelectionManager
        if (
            selectionManager.isEnabled() &&
            selectionManager.currentValue()
                .annotatedText
                .text
                .length != 0
        ) {
            val textFieldState = selectionManager.textFieldState
            if (textFieldState != null && textFieldState.getLayoutResult() != null) {
                
                selectionManager.focusRequester?.requestFocus()
                
                // Must be set before updateSelectionMode, which reads dragBeginPosition back. The
                // text offset is reset to -1 for the new drag.
                selectionManager.dragBeginPosition = downPosition
                selectionManager.dragBeginOffsetInText = -1
                
                selectionManager.enterSelectionMode(true)
                
                // Passing true marks this position as the start of the selection.
                updateSelectionMode(
                    selectionManager.currentValue(),
                    selectionManager.dragBeginPosition,
                    true,
                    adjustment
                )
                return true
            }
        }
        return false
    }

    /**
     * A zero velocity is ignored and reports false. Any other velocity first stops a running
     * scroll so the two motions do not mix.
     */
    override fun onScrollBy(velocity: Float): Boolean {
        if (velocity == 0f) {
            return false
        }
        stopScroll()
        (target as NestedScrollView).k(
            velocity.toInt()
        )
        // Reports true even when the velocity truncates to zero. For example, 0.4f becomes 0 and
        // 1500.7f becomes 1500.
        return true
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val activity = target as MainActivity
        // Any other response code is ignored.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                val response = activity.referrerClient.installReferrer
                val referrerUrl = response.installReferrer
                val clickTime = response.referrerClickTimestampSeconds
                val installTime = response.installBeginTimestampSeconds
                activity.firebaseAnalytics.logEventWithParams(
                    "all_dp",
                    mapOf(
                        "response" to
                            response,
                        "referrer_url" to referrerUrl,
                        "referrer_click_time" to
                            clickTime,
                        "app_install_time" to installTime
                    )
                )
            } catch (e: Exception) {
                // A failure while reading the referrer details or logging them is recorded instead
                // of being thrown.
                activity.firebaseAnalytics.recordCrash("Main Activity", e)
            }
        }
    }

    override fun onStateChanged(newState: Int) {
    }

    override fun onInstallReferrerServiceDisconnected() {}

    /**
     * Computes the selection from `position`. It switches to cursor handles when the range is
     * collapsed, such as start 4 and end 4, and to selection handles otherwise.
     */
    fun updateSelectionMode(
        profileState: ProfileState,
        position: Long,
        isStartOfSelection: Boolean,
        adjustment: SelectionAdjustment
    ) {
        val selection = SelectionManager.computeSelection(
            target as SelectionManager,
            profileState,
            position,
            isStartOfSelection,
            false,
            adjustment,
            false
        )
        val mode =
            if (TextRanges.isCollapsed(selection)) HandleState.Cursor else HandleState.Selection
        (target as SelectionManager).setHandleState(mode)
    }

    /**
     * Uses the same guards as beginSelectionAt but does not request focus or reset the drag start.
     * It extends the selection with the start flag false.
     */
    fun startSelectionAt(
        dragPosition: Long,
        adjustment: SelectionAdjustment
    ): Boolean {
        val selectionManager = target as SelectionManager

        if (
            selectionManager.isEnabled() &&
            selectionManager.currentValue()
                .annotatedText
                .text
                .length != 0
        ) {
            val textFieldState = selectionManager.textFieldState
            if (textFieldState != null && textFieldState.getLayoutResult() != null) {
                
                updateSelectionMode(
                    selectionManager.currentValue(),
                    dragPosition,
                    false,
                    adjustment
                )
                return true
            }
        }
        
        return false
    }

    fun onSelectionDragDone() {}

    override fun resolveKeyEvent(
        keyEvent: KeyEvent
    ): KeyCommand? {
        // Shift with Ctrl is checked first, so Ctrl+Shift+Left gives SELECT_LEFT_WORD while
        // Ctrl+Left gives LEFT_WORD. Ctrl+Shift with any other key yields null, for example
        // Ctrl+Shift+H does not delete.
        val command = if (keyEvent.isShiftPressed && keyEvent.isCtrlPressed) {
            val key = d_2.e(keyEvent.keyCode)
            when {
                KeyCodes.sameKey(key, ShortcutKeys.directionLeft) -> KeyCommand.SELECT_LEFT_WORD
                KeyCodes.sameKey(key, ShortcutKeys.directionRight) -> KeyCommand.SELECT_RIGHT_WORD
                KeyCodes.sameKey(key, ShortcutKeys.directionUp) -> KeyCommand.SELECT_PREV_PARAGRAPH
                KeyCodes.sameKey(key, ShortcutKeys.directionDown) -> KeyCommand.SELECT_NEXT_PARAGRAPH
                else -> null
            }
        } else if (keyEvent.isCtrlPressed) {
            val key = d_2.e(keyEvent.keyCode)
            when {
                KeyCodes.sameKey(key, ShortcutKeys.directionLeft) -> KeyCommand.LEFT_WORD
                KeyCodes.sameKey(key, ShortcutKeys.directionRight) -> KeyCommand.RIGHT_WORD
                KeyCodes.sameKey(key, ShortcutKeys.directionUp) -> KeyCommand.PREV_PARAGRAPH
                KeyCodes.sameKey(key, ShortcutKeys.directionDown) -> KeyCommand.NEXT_PARAGRAPH
                KeyCodes.sameKey(key, ShortcutKeys.letterH) -> KeyCommand.DELETE_PREV_CHAR
                KeyCodes.sameKey(key, ShortcutKeys.delete) -> KeyCommand.DELETE_NEXT_WORD
                KeyCodes.sameKey(key, ShortcutKeys.backspace) -> KeyCommand.DELETE_PREV_WORD
                KeyCodes.sameKey(key, ShortcutKeys.backslash) -> KeyCommand.DESELECT
                else -> null
            }
        } else if (keyEvent.isShiftPressed) {
            val key = d_2.e(keyEvent.keyCode)
            when {
                KeyCodes.sameKey(key, ShortcutKeys.moveHome) -> KeyCommand.SELECT_LINE_LEFT
                KeyCodes.sameKey(key, ShortcutKeys.moveEnd) -> KeyCommand.SELECT_LINE_RIGHT
                else -> null
            }
        } else if (keyEvent.isAltPressed) {
            val key = d_2.e(keyEvent.keyCode)
            when {
                KeyCodes.sameKey(key, ShortcutKeys.backspace) -> KeyCommand.DELETE_FROM_LINE_START
                KeyCodes.sameKey(key, ShortcutKeys.delete) -> KeyCommand.DELETE_TO_LINE_END
                else -> null
            }
        } else null
        // Any key not matched above is passed on to the target resolver.
        return command ?: (target as KeyResolver).resolveKeyEvent(keyEvent)
    }

    fun requestContentPermission() {
        (target as InputContentInfo).requestPermission()
    }

    /**
     * Returns one DEFAULT entry per observer in the target list. The observers themselves are not
     * copied.
     */
    @Suppress("UNCHECKED_CAST")
    fun toDefaultList(): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        // Iterating a CopyOnWriteArrayList walks a snapshot, so observers added during the loop do
        // not change the count.
        for (observer in target as CopyOnWriteArrayList<StatusObserver>) {
            observer.javaClass
            list.add(StatusObserver.DEFAULT)
        }
        return list
    }

    override fun toString(): String {
        // Only kind 10 appends the fragment. Its target may be null and then prints as null.
        return when (kind) {
            10 -> super.toString() + "{fragment=" + (target as HostFragment?) + "}"
            else -> super.toString()
        }
    }

}
