/*
 * Bundles many unrelated one-argument callbacks into one class: the integer kind fixed at
 * construction picks the body, and that body casts target, payload and the call argument to the
 * types it needs. The bodies cover Compose text-input session setup and teardown, frame-callback
 * removal, composition content, paging request queuing, text placement and link clipping, key and
 * pointer handling, text context menus, and fragment actions such as greetings, sharing, date
 * pickers and navigation. The class keeps no state of its own, so a kind paired with the wrong
 * argument types fails with a ClassCastException when invoked. Kind 20 builds a kind-19 instance
 * as a click action.
 */
package app.presentation.lambdas

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentCallbacks
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Choreographer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.TextMeasurePolicy
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.InputMethodSession
import androidx.compose.ui.platform.WrappedComposition
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.paging.AccessorState
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.discoveryData.OpenContentData
import com.ellano.app.model.floatActionData.Button
import com.ellano.app.model.premiumCard.PremiumCardLanguage
import com.ellano.app.model.settingsData.SubscriptionOptionsData
import com.ellano.app.model.userData.UserVO
import com.ellano.app.presentation.ui.MainActivity
import com.ellano.app.presentation.ui.bottomNav.profil.inviteFriends.InviteFriendsFragmentBinding
import com.ellano.app.presentation.ui.bottomNav.profil.profileUpdate.ProfileUpdateFragment
import com.ellano.app.presentation.ui.bottomNav.profil.subscriptionDetail.SubscriptionDetailFragmentBinding
import com.google.android.material.datepicker.GreetingBinding
import app.ui.citysearch.DatePickerFragment
import app.ui.citysearch.ImagePreviewDialog
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import app.ui.binding2.AvatarCardBinding
import app.ui.binding2.ImageTextBinding
import app.ui.binding2.ProfileCardBinding2
import app.resources2.DrawableIds
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.adapters.HiltAdapterItem
import callbacks.DisposeCallback
import callbacks.SessionCallback
import composables.ComposableBlock
import dates.DateFormats
import home.HomeFragment
import menu.MenuItemAction
import menu.MenuLabel
import menu.addItem
import options.OptionsBinding
import pagingsupport.MediatorAccessor
import taskinput.TaskInput
import tasks.ScopedRunner
import tasks.ValueTask
import textinput.ConnectionWrapper
import textinput.InputMethodRequest
import textlambdas.LinkMeasureCheck
import textlambdas.PathShape
import textlambdas.isKeyCode
import textlambdas.measureWithTextRangeMeasureConstraints

import java.lang.ref.WeakReference
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

/**
 * One-argument callback shared by several call sites: [kind] selects the body,
 * [target] and [payload] are the values that body works on.
 */
public class ActionLambda(
    public val kind: Int,
    public val target: Any?,
    public val payload: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The opt-in is for Deferred.getCompleted, which kind 18 calls.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // What is returned depends on kind. Kinds 12 and 14 return whether the key event was
        // handled, and kind 6 whether a request was queued. Kinds 0, 1 and 15 return new handle
        // objects, and kind 23 returns an empty string. The remaining kinds return Unit, so each
        // caller must know which kind it built.
        return when (kind) {

            // Registers the callbacks on the application context rather than on the given context,
            // and returns a DisposeCallback that holds the original context and the same
            // callbacks.
            0 -> {
                val context = target as Context
                val applicationContext = context.applicationContext
                val callbacks = payload as ComponentCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                DisposeCallback(7, context, callbacks)
            }

            // Wraps the platform session in a SessionCallback and pairs it with the request in a
            // new InputMethodSession, which kind 2 later tears down.
            1 -> {
                val session = payload as AndroidPlatformTextInputSession
                val closeCallback = SessionCallback(session, 24)
                val request = target as InputMethodRequest
                InputMethodSession(request, closeCallback)
            }

            // Teardown runs under the session lock, so marking the session disposed and closing
            // its connections cannot interleave with other code that holds the same lock.
            2 -> {
                val session = target as InputMethodSession
                // Setting disposed first, before any connection is closed, marks the session as
                // finished for code that checks the flag.
                synchronized(session.lock) {
                    session.disposed = true
                    val connections = session.connections
                    val size = connections.size
                    // The do-while body runs at least once, so this size check keeps an empty list
                    // from being indexed at 0.
                    if (size > 0) {
                        val content = connections.content
                        var i = 0
                        do {
                            // Connections are held weakly. A reference that has already been
                            // cleared returns null and is skipped, and a wrapper whose delegate is
                            // already null is left alone.
                            val wrapper = (content[i] as WeakReference<*>).get() as ConnectionWrapper?
                            if (wrapper != null) {
                                val delegate = wrapper.delegate
                                if (delegate != null) {
                                    wrapper.closeDelegate(delegate)
                                    // Nulling the delegate after closing it means a second pass
                                    // over the same wrapper finds nothing to close.
                                    wrapper.delegate = null
                                }
                            }
                        } while (++i < size)
                    }
                    session.connections.clear()
                }
                (payload as AndroidPlatformTextInputSession).textInputService.platformTextInputService.stopInput()
                Unit
            }

            // Drops a frame callback from the dispatcher's pending list under its lock. If the
            // callback is not in the list, nothing changes.
            3 -> {
                val dispatcher = target as AndroidUiDispatcher
                val callback = payload as Choreographer.FrameCallback
                synchronized(dispatcher.lock) {
                    dispatcher.toRunOnFrame.remove(callback)
                }
                Unit
            }

            // Removes the callback from the frame clock's Choreographer instead of from a
            // dispatcher queue as kind 3 does.
            4 -> { (target as AndroidUiFrameClock).choreographer.removeFrameCallback(payload as Choreographer.FrameCallback); Unit }

            // Runs when view-tree owners become available. A disposed composition ignores the
            // call.
            5 -> {
                val owners = p1 as AndroidComposeView.ViewTreeOwners
                val composition = target as WrappedComposition
                if (!composition.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    val content = payload as @Composable () -> Unit
                    // The content is stored even when it is not applied now, so the lifecycle
                    // observer registered below can find it later.
                    composition.lastContent = content
                    // On the first call the composition only records the lifecycle and registers
                    // itself as an observer. Content is set directly only on later calls, and then
                    // only while the lifecycle is at least CREATED.
                    if (composition.addedToLifecycle == null) {
                        composition.addedToLifecycle = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        composition.original.setContent(ComposableBlock(-2000640158, ContentLambda(composition, content, 1), true))
                    }
                }
                Unit
            }

            // Queues a load request for one load type and returns true only when a new request is
            // queued that is eligible to run.
            6 -> {
                val state = p1 as AccessorState<Any, Any>
                val loadType = target as LoadType
                val pagingState = payload as PagingState<Any, Any>
                val pendingRequests = state.pendingRequests
                val existing = pendingRequests.firstOrNull { it.loadType == loadType }
                var added = false
                // If a request of the same type is already pending, only its paging state is
                // refreshed. No duplicate is added, and the result stays false.
                if (existing != null) {
                    existing.pagingState = pagingState
                } else {
                    val blockState = state.blockStates[loadType.ordinal]
                    // A non-refresh type that is blocked until a refresh is still queued, but the
                    // result stays false, so it waits for the refresh.
                    if (blockState == AccessorState.BlockState.REQUIRES_REFRESH && loadType != LoadType.REFRESH) {
                        pendingRequests.addLast(AccessorState.PendingRequest(loadType, pagingState))
                    } else if (blockState == AccessorState.BlockState.UNBLOCKED || loadType == LoadType.REFRESH) {
                        val errors = state.errors
                        // A refresh clears its own stored error, so a refresh always passes the
                        // error check below.
                        if (loadType == LoadType.REFRESH) {
                            errors[LoadType.REFRESH.ordinal] = null
                        }
                        // A non-refresh type with a stored error is neither queued nor reported.
                        // For example, an unblocked APPEND with an earlier error returns false and
                        // leaves the queue unchanged.
                        if (errors[loadType.ordinal] == null) {
                            pendingRequests.addLast(AccessorState.PendingRequest(loadType, pagingState))
                            added = true
                        }
                    }
                }
                added
            }

            7 -> {
                val state = p1 as AccessorState<Any, Any>
                // The flag is cleared before the launch, so repeated invocations start at most one
                // refresh until something sets the flag again.
                if (state.refreshAllowed) {
                    state.refreshAllowed = false
                    val accessor = target as MediatorAccessor
                    accessor.launchLoad(accessor.scope, LoadType.REFRESH, payload as PagingState<Any, Any>)
                }
                Unit
            }

            8 -> {
                // A null user, or a user with a null full name, formats the greeting with an empty
                // string.
                val user = p1 as UserVO?
                val name = user?.fullName
                val binding = target as GreetingBinding
                (binding.greetingText as TextView).text = (payload as HomeFragment).getString(StringIds.hello, name ?: "")
                Unit
            }

            9 -> {
                val activity = target as MainActivity
                // The click is logged in every case, with an empty content id when the action is
                // null.
                val analyticsTracker = activity.analyticsTracker
                val button = payload as Button
                val action = button.action
                analyticsTracker.logEventWithParam("click_floatbutton", Pair("content_id", action ?: ""))
                val action1 = button.action
                // A deep link is followed only for a non-empty action, so a null or empty action
                // gives a logged click and nothing else.
                if (!action1.isNullOrEmpty()) { activity.handleDeepLink(Uri.parse(button.action)) }
                Unit
            }

            10 -> {
                val binding = target as AvatarCardBinding
                // Loads the preview image into the overlay background and then passes the overlay
                // root to the dialog's share action.
                val imageView = binding.overlay.background as ImageView
                val dialog = payload as ImagePreviewDialog
                GlideImageLoader.loadImage(imageView, dialog.imgUrl)
                // The share action must be set before this runs, because the non-null assertion
                // throws otherwise.
                val onShareClick = dialog.shareAction!!
                val root = binding.overlay.root as ConstraintLayout
                onShareClick(root)
                Unit
            }

            11 -> {
                val value = p1 as TextFieldValue
                // The callback is forwarded only when the new value differs from the value
                // captured in target, so an unchanged value causes no call.
                if (target as TextFieldValue != value) { (payload as Function1<Any?, Any?>).invoke(value) }
                Unit
            }

            12 -> {
                val keyEvent = p1 as KeyEvent
                val nativeEvent = keyEvent.nativeKeyEvent
                var handled = false
                // Only key code 4 while selection handles are showing is acted on. Its key-down
                // returns false, and its key-up clears the selection and returns true.
                if ((target as LegacyTextFieldState).handleState == HandleState.Selection && nativeEvent.keyCode == 4) {
                    if (keyEvent.type == KeyEventType.KeyUp) {
                        (payload as TextFieldSelectionManager).deselect(null)
                        handled = true
                    }
                }
                handled
            }

            13 -> {
                // Measures the link children and places each one. The offset is read from its
                // lambda at placement time, and a null lambda places the child at IntOffset.Zero.
                val scope = p1 as Placeable.PlacementScope
                val shouldMeasureLinks = (payload as TextMeasurePolicy).shouldMeasureLinks
                val placeables = measureWithTextRangeMeasureConstraints(target as List<Measurable>, shouldMeasureLinks)
                // If the measuring helper returns null, nothing is placed.
                if (placeables != null) {
                    val size = placeables.size
                    for (i in 0 until size) {
                        val pair = placeables[i] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val position = pair.second as Function0<*>?
                        val offset = if (position != null) position.invoke() as IntOffset else IntOffset.Zero
                        with(scope) { placeable.place(offset) }
                    }
                }
                Unit
            }

            14 -> {
                val keyEvent = p1 as KeyEvent
                val nativeEvent = keyEvent.nativeKeyEvent
                var handled = false
                val device = nativeEvent.device
                // Handling applies only to a non-virtual device that supports source 513, and only
                // on key-down from an event whose source is not 257.
                if (device != null && (device.supportsSource(513) && !device.isVirtual)) {
                    if (keyEvent.type == KeyEventType.KeyDown && nativeEvent.source != 257) {
                        // Key codes 19 to 22 move focus up, down, left and right in that order,
                        // and the result is whatever moveFocus returns.
                        val isUp = isKeyCode(19, nativeEvent)
                        val focusManager = target as FocusManager
                        if (isUp) {
                            handled = focusManager.moveFocus(FocusDirection.Up)
                        } else if (isKeyCode(20, nativeEvent)) {
                            handled = focusManager.moveFocus(FocusDirection.Down)
                        } else if (isKeyCode(21, nativeEvent)) {
                            handled = focusManager.moveFocus(FocusDirection.Left)
                        } else if (isKeyCode(22, nativeEvent)) {
                            handled = focusManager.moveFocus(FocusDirection.Right)
                        } else if (isKeyCode(23, nativeEvent)) {
                            (payload as LegacyTextFieldState).keyboardController?.show()
                            // Key code 23 counts as handled even when the field has no keyboard
                            // controller to show.
                            handled = true
                        }
                    }
                }
                handled
            }

            15 -> {
                // Returns a DisposeCallback holding the state and the interaction source.
                val state = target as MutableState<*>
                val interactionSource = payload as MutableInteractionSource
                DisposeCallback(8, state, interactionSource)
            }

            // Clips the graphics layer to the outline of one link's text range. If the measure
            // check fails, the layout is missing or the adjusted range is null, the layer's shape
            // and clip stay unchanged.
            16 -> {
                val layerScope = p1 as GraphicsLayerScope
                val linkScope = target as TextLinkScope
                var path: Path? = null
                if (LinkMeasureCheck(linkScope, 2).invoke() as Boolean) {
                    val layoutResult: TextLayoutResult? = linkScope.textLayoutResult
                    if (layoutResult != null) {
                        val range = TextLinkScope.adjustedRange(payload as AnnotatedString.Range<*>, layoutResult)
                        if (range != null) {
                            val start = range.start
                            val end = range.end
                            path = layoutResult.getPathForRange(start, end)
                            val firstBox = layoutResult.getBoundingBox(start)
                            // The range end is exclusive, so the last character is end minus 1.
                            // For a range 10..15, the boxes are read for offsets 10 and 14.
                            val last = end - 1
                            val lastBox = layoutResult.getBoundingBox(last)
                            // When the first and last characters share a line, the path is shifted
                            // by the smaller of their left edges. For boxes at left 40 and 80, it
                            // moves 40 to the left. A range spanning several lines uses 0, because
                            // its lines may start at the layout's left edge.
                            val left = if (layoutResult.getLineForOffset(start) == layoutResult.getLineForOffset(last)) minOf(lastBox.left, firstBox.left) else 0f
                            // Translating by the first box's top and the chosen left moves the
                            // path into the layer's local coordinates.
                            path.translate(-Offset(left, firstBox.top))
                        }
                    }
                }
                if (path != null) {
                    layerScope.shape = PathShape(path)
                    layerScope.clip = true
                }
                Unit
            }

            17 -> {
                val scope = p1 as Placeable.PlacementScope
                // Placeholders carry fixed offsets. Links, like those in kind 13, carry offset
                // lambdas that are invoked at placement time. A null list is skipped.
                val placeholders = target as List<*>?
                if (placeholders != null) {
                    val size = placeholders.size
                    for (i in 0 until size) {
                        val pair = placeholders[i] as Pair<*, *>
                        with(scope) { (pair.first as Placeable).place(pair.second as IntOffset) }
                    }
                }
                val links = payload as List<*>?
                if (links != null) {
                    val size = links.size
                    for (i in 0 until size) {
                        val pair = links[i] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val position = pair.second as Function0<*>?
                        val offset = if (position != null) position.invoke() as IntOffset else IntOffset.Zero
                        with(scope) { placeable.place(offset) }
                    }
                }
                Unit
            }

            18 -> {
                // Settles a callback-to-future completer from a finished Deferred. A null error
                // means success.
                val error = p1 as Throwable?
                val completer = target as CallbackToFutureAdapter.Completer<Any?>
                if (error != null) {
                    // Coroutine cancellation becomes a cancelled future instead of an exceptional
                    // one.
                    if (error is CancellationException) { completer.setCancelled() }
                    else { completer.setException(error) }
                } else {
                    // getCompleted is only valid once the Deferred has completed. Otherwise it
                    // throws, so this path relies on being invoked after completion.
                    val value = (payload as Deferred<*>).getCompleted()
                    completer.set(value)
                }
                Unit
            }

            19 -> {
                // Logs the invite, then copies the text to the clipboard, then opens the share
                // sheet with the same text. The clipboard copy stays in place even if sharing is
                // dismissed.
                val text = payload as String
                val fragment = target as InviteFriendsFragmentBinding
                fragment.analyticsTracker.logEventWithParam("invite_friend", null)
                val clipboard = fragment.requireContext().getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("label", text))
                AppHelper.shareText(fragment.requireContext(), text)
                Unit
            }

            20 -> {
                // A null URL leaves the card untouched and sets no click action.
                val url = p1 as String?
                val binding = target as ProfileCardBinding2
                if (url != null) {
                    try {
                        // Shows only the first path segment; a path with segments a and b shows a.
                        // Any exception, including a path with no segments, falls back to showing
                        // the whole URL.
                        val segment = Uri.parse(url).pathSegments.get(0)
                        binding.textView.setText(segment)
                    } catch (e: Exception) {
                        binding.textView.setText(url)
                    }
                    // The card's click runs kind 19 with this URL as the text to copy and share.
                    AppHelper.setOnClickAction(binding.cardView, ActionLambda(19, payload as InviteFriendsFragmentBinding, url))
                }
                Unit
            }

            21 -> {
                // The argument may be any Number. It is narrowed to Long before the task is
                // launched on the main dispatcher in the runner's scope.
                val value = (p1 as Number).toLong()
                val runner = target as ScopedRunner
                val scope = runner.scope
                val input = payload as TaskInput
                scope.launch(Dispatchers.Main, block = ValueTask(runner, value, input, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            22 -> {
                val fragment = payload as ProfileUpdateFragment
                val formatter = DateTimeFormatter.ofPattern(DateFormats.datePattern())
                // The calendar starts at the current date and keeps it when parsing fails. The
                // failure is only logged, so the picker then opens on today.
                val calendar = Calendar.getInstance()
                try {
                    val date = LocalDate.parse(target as String, formatter)
                    // LocalDate months run from 1 to 12, and Calendar months from 0 to 11. A March
                    // date has monthValue 3 and is stored as 2.
                    calendar.set(date.year, date.monthValue - 1, date.dayOfMonth)
                } catch (e: Exception) {
                    fragment.analyticsTracker.logError("year. calculator", e)
                }
                val datePicker = DatePickerFragment(fragment)
                // The picker receives the calendar fields stored under year, month and day. Month
                // is Calendar's zero-based value.
                datePicker.arguments = Bundle().apply { putInt("year", calendar.get(1)); putInt("month", calendar.get(2)); putInt("day", calendar.get(5)) }
                // The picker is shown through the parent fragment's child fragment manager, so it
                // belongs to the parent.
                datePicker.show(fragment.requireParentFragment().getChildFragmentManager(), "DatePickerDialog")
                Unit
            }

            23 -> {
                // Keeps the start of the first match seen and the end of the latest match. The
                // target must start at -1, otherwise the first start is never recorded.
                val match = p1 as MatchResult
                val first = target as Ref.IntRef
                if (first.element == -1) { first.element = match.range.first }
                // The range is inclusive, so adding 1 gives an exclusive end: a match covering
                // 3..5 stores 6.
                val end = match.range.last + 1
                (payload as Ref.IntRef).element = end
                ""
            }

            // show() returns Unit, so this branch also yields Unit.
            24 -> Toast.makeText((target as ImageTextBinding).contentView.context, (payload as SubscriptionOptionsData).ballonText, 0).show()

            25 -> {
                // Navigates to the paywall action from the premium card language data.
                val navController = (target as SubscriptionDetailFragmentBinding).findNavController()
                AppHelper.navigateTo(navController, (payload as PremiumCardLanguage).actionPaywall)
                Unit
            }

            26 -> {
                val fragment = target as SubscriptionDetailFragmentBinding
                // The flag is read before it is flipped. False opens the list with the up arrow,
                // true collapses it with the down arrow, and the flag is then inverted for the
                // next tap.
                val expanded = fragment.subscribed
                val binding = payload as OptionsBinding
                if (!expanded) {
                    (binding.arrowIcon as ImageView).setImageDrawable(ContextCompat.getDrawable((binding.root as LinearLayout).context, DrawableIds.ic_option_arrow_top))
                    (binding.optionsList as RecyclerView).visibility = View.VISIBLE
                } else {
                    (binding.arrowIcon as ImageView).setImageDrawable(ContextCompat.getDrawable((binding.root as LinearLayout).context, DrawableIds.ic_option_arrow_down))
                    (binding.optionsList as RecyclerView).visibility = View.GONE
                }
                fragment.subscribed = !fragment.subscribed
                Unit
            }

            27 -> {
                val change = p1 as PointerInputChange
                val position = change.position
                // The pointer change is consumed only when the observer reports that it handled
                // the drag.
                if ((target as MouseSelectionObserver).onDrag(position, payload as SelectionAdjustment)) { change.consume() }
                Unit
            }

            28 -> {
                val scope = p1 as ContextMenuScope
                val manager = target as TextFieldSelectionManager
                // Each of the four items is always added, and its enabled flag decides whether it
                // can be used.
                val isPassword = manager.visualTransformation is PasswordVisualTransformation
                val hasSelection = !manager.value.selection.collapsed
                // Cut requires a non-empty selection, an editable field and no password
                // transformation. Copy drops only the editable condition.
                val cutEnabled = hasSelection && manager.editable && !isPassword
                val menuState = payload as ContextMenuState
                scope.addItem(MenuLabel(TextContextMenuItems.Cut, 8), cutEnabled, MenuItemAction(menuState, manager, 0))
                val copyEnabled = hasSelection && !isPassword
                scope.addItem(MenuLabel(TextContextMenuItems.Copy, 8), copyEnabled, MenuItemAction(menuState, manager, 1))
                // Paste needs an editable field and a clipboard reporting text. A null clipboard
                // manager makes the comparison false and disables it.
                val pasteEnabled = manager.editable && manager.clipboardManager?.hasText() == true
                scope.addItem(MenuLabel(TextContextMenuItems.Paste, 8), pasteEnabled, MenuItemAction(menuState, manager, 2))
                // Select all is disabled only when the selection length equals the text length.
                // For 5 characters with 0..5 selected, it is off.
                val selectAllEnabled = manager.value.selection.length != manager.value.text.length
                scope.addItem(MenuLabel(TextContextMenuItems.SelectAll, 8), selectAllEnabled, MenuItemAction(menuState, manager, 3))
                Unit
            }

            else -> {
                // Every kind not listed above lands here and opens the daily content screen from
                // the adapter item's view.
                val content = target as CardContentData
                // A null isFavourite is sent as false, and download and share are always enabled.
                val bundle = bundleOf(
                    "content"
                        to OpenContentData(content.id, content.description, content.text, content.text, isDownloadEnabled = true, isShareEnabled = true, isFavourite = content.isFavourite == true),
                )
                val itemView = (payload as HiltAdapterItem).itemView
                Navigation.findNavController(itemView).navigate(ResourceIds.openDailyContentFragment, bundle, null)
                Unit
            }
        }
    }
}
