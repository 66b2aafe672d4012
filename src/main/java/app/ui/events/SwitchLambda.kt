/*
 * Bundles many independent two-argument callbacks into one class. invoke switches on branch and
 * casts the two arguments, the captured receiver and the payload to the types that branch expects.
 * Branches 4 and 11 return a measurement result and every other branch returns Unit. Some branches
 * handle fragment clicks that log analytics, show a popup or navigate with a Bundle. Others feed
 * gesture velocity, drag deltas, load hints or context elements into holders, and the rest are
 * composable bodies that first test whether the composer may skip them. Branch 4 builds an inner
 * SwitchLambda with branch 3 as slot content and then measures what that content produced.
 */
package app.ui.events

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.actions.FragmentStateAction
import app.changes.DeactivateOperation
import app.chat.ChatFragmentAction
import app.chat.ChatItemAction
import app.chat.ChatSelectionEffect
import app.chat.StateUpdater
import app.chatlist.MessageListData
import app.chatlist.MessageListStyle
import app.compatibility.ui.CompatibilityGeneralFragment
import app.containers.Arrangements
import app.containers.ColumnPolicies
import app.containers.ConstraintsScope
import app.content.ComposableContent
import app.content.ComposableContents
import app.derived.StateCombiner
import app.geometry.OffsetValue
import app.gestures.DragDelta
import app.gestures.DragGestureNode
import app.graphics.AlphaModifiers
import app.helpers.ComposeHelpers
import app.hints.HintState
import app.hints.LoadDirection
import app.hints.ScrollHint
import app.layout.LayoutResult
import app.layout.ScaleOptions
import app.layout.SlotMeasurePolicy
import app.layout.SlotNodeState
import app.layout.SlotScope
import app.motion.MotionHolder
import app.nodes.NodeSetters
import app.pointer.PointerChange
import app.pointer.VelocityRecorder
import app.resources2.ColorIds
import app.resources2.DrawableIds
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.saving.RetainedStateHolder
import app.saving.RetainedStateHolderFactory
import app.saving.StateRegistries
import app.saving.StateRegistry
import app.semantics.SemanticsModifiers
import app.slots.StateContent
import app.text.ContentWrapper
import app.text.TextStyleProvider
import app.text.TypographyHolder
import app.ui.callbacks.Callback
import app.ui.callbacks.Callback3
import app.ui.dialog.PopupHelper
import app.uicore.Alignments
import app.uicore.ModifierMaterializer
import app.units.ConstraintsBox
import app.util.AppHelpers
import app.viewhost.HostMeasurePolicy
import app.viewhost.HostPlacementAction
import app.viewhost.HostSemantics
import app.viewhost.HostedView
import com.ellano.app.model.blogData.BlogCategory
import com.ellano.app.model.compatibilityData.CompatibilityData
import com.ellano.app.model.compatibilityData.CompatibilityType
import com.ellano.app.model.transit.TransitMapperData
import com.ellano.app.presentation.compose.ui.chatUi.chat.ChatFragment
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.forYou.forYouDetail.FragmentForYouToday
import com.ellano.app.presentation.ui.bottomNav.discovery.DiscoveryFragmentBinding
import com.ellano.app.presentation.ui.bottomNav.home.transit.TransitDetailFragment
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.navigation.fragment.NavHostFragment

/** Two-argument callback whose behaviour is chosen by [branch]; [receiver] and [payload] are the captured values. */
class SwitchLambda(
    val branch: Int,
    val receiver: Any?,
    val payload: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Any branch value other than 0 to 15, including negatives, falls through to the else branch.
     * A wrong cast in any branch throws ClassCastException before that branch has any effect
     * beyond the lines already run.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? = when (branch) {

        // Transit info click: o1 is the position in the payload list and o2 is the clicked view,
        // which anchors the popup.
        0 -> {
            val index = (o1 as Number).toInt()
            val view = o2 as View
            val fragment = receiver as TransitDetailFragment
            // Logged before the list lookup, so the event is recorded even when the index is out
            // of range and get throws.
            fragment.firebaseAnalytics.logEventWithParam("click_transit_info", null)

            val requireContext = fragment.requireContext()
            val contentList = payload as List<*>
            // For example, index 2 shows the description of the third TransitMapperData; an index
            // at or past the list size throws.
            val content = contentList[index] as TransitMapperData
            val description = content.description
            // The fragment itself is passed as the onGotIt handler, so the popup reports back to
            // the same fragment that opened it.
            PopupHelper.showPopup(
                context = requireContext,
                message = description,
                onGotIt = fragment,
                anchorView = view,
                bgColor = ColorIds.colorWhite,
                textColor = ColorIds.colorSplash,
            )
            Unit
        }

        // Drag handling: velocity is recorded from the pointer change first, then the packed
        // offset is forwarded unchanged inside a DragDelta.
        1 -> {
            val change = o1 as PointerChange
            val offset = (o2 as OffsetValue).packedValue
            AppHelpers.trackVelocity(receiver as VelocityRecorder, change)
            val channel = (payload as DragGestureNode).eventChannel
            // When the node has no event channel, the delta is dropped, but the velocity sample
            // above has already been taken.
            channel?.trySendEvent(DragDelta(offset))
            Unit
        }

        // Chat screen body: a column holding the header and the message list, built from the
        // fragment's view model state.
        2 -> {
            val composer = o1 as Composer
            val changed = (o2 as Number).toInt()
            // When the masked flags equal 2 and the composer is skipping, nothing below runs and
            // the previous output stays in place.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val background = com.google.android.play.core.appupdate.d_2.D(DrawableIds.bg_sollanex, composer, 0)
                val modifier = androidx.compose.ui.draw.a_2.d(
                    androidx.compose.foundation.layout.c_2.c, background, null, ScaleOptions.backgroundScale, 0.0f, null, 54,
                )
                val measurePolicy = ColumnPolicies.measurePolicy(
                    Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0,
                )
                val impl = composer as androidx.compose.runtime.t_2
                val keyHash = impl.P
                val locals = impl.m()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeSetters.nodeFactory
                // When impl.a is not a d_2, c_2.k() is called and a NullPointerException follows,
                // so no node is emitted.
                if (impl.a !is androidx.compose.runtime.d_2) {
                    androidx.compose.runtime.c_2.k()
                    throw NullPointerException()
                }
                // Emit the column layout node
                impl.Y()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                androidx.compose.runtime.c_2.v(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                androidx.compose.runtime.c_2.v(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written when impl.O is set or when the stored value differs; an
                // equal stored value leaves it untouched.
                if (impl.O || impl.J() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.v(composer, materialized, NodeSetters.setModifier)

                val fragment = receiver as ChatFragment
                // chatState follows the view model's uiState, so a new UI state reaches this body
                // through recomposition.
                val chatState = androidx.compose.runtime.c_2.e(fragment.chatViewModel.uiState, composer)
                impl.U(1192395199)
                var flag = impl.J()
                // The Composer.Empty test means the flag state, starting at false, is created only
                // when no earlier value is found at this position.
                if (flag === Composer.Empty) {
                    flag = androidx.compose.runtime.c_2.p(false)
                    impl.f0(flag)
                }
                val flagState = flag as androidx.compose.runtime.n0_2
                impl.r(false)
                impl.U(1192395276)
                var derived = impl.J()
                if (derived === Composer.Empty) {
                    // Combines chatState and the flag into one derived value using StateCombiner
                    // variant 6; built once, under the same Empty test.
                    derived = androidx.compose.runtime.c_2.i(StateCombiner(6, chatState, flagState))
                    impl.f0(derived)
                }
                val derivedState = derived as androidx.compose.runtime.y1_2
                impl.r(false)
                impl.U(1192395729)
                var selected = impl.J()
                if (selected === Composer.Empty) {
                    // Selection state starts as null, meaning no selected item until something
                    // writes it.
                    selected = androidx.compose.runtime.c_2.p(null)
                    impl.f0(selected)
                }
                val selectedState = selected as androidx.compose.runtime.n0_2
                impl.r(false)
                // ChatSelectionEffect receives the selection state and the fragment, and the
                // current selection value is passed with it.
                androidx.compose.runtime.Q_2.d(composer, selectedState.value, ChatSelectionEffect(selectedState, fragment, null))

                val title = fragment.getString(StringIds.your_guide_to_stars)
                val backIcon = com.google.android.play.core.appupdate.d_2.D(DrawableIds.ic_back, composer, 0)
                // The derived state must hold a Number here; its Int value is handed to the header
                // call below.
                val derivedValue = (derivedState.value as Number).toInt()
                val backAction = ChatFragmentAction(fragment, 0)
                // The state action receives both the derived state and the raw flag state, so it
                // can read the combined value and change the flag.
                val stateAction = FragmentStateAction(fragment, derivedState, flagState, 2)
                impl.U(1192397696)
                var updater = impl.J()
                if (updater === Composer.Empty) {
                    // StateUpdater variant 0 is bound to the selection state and kept under the
                    // Empty test, so the same instance is reused.
                    updater = StateUpdater(0, selectedState)
                    impl.f0(updater)
                }
                val onUpdate = updater as Callback
                impl.r(false)
                com.google.android.play.core.appupdate.d_2.i(
                    title, backIcon, derivedValue, backAction, stateAction, onUpdate, composer, 196672, 0,
                )
                // The payload must be a y1_2 whose value is a List; its items become the message
                // list with the standard style.
                val messages = (payload as androidx.compose.runtime.y1_2).value as List<*>
                // ChatFragmentAction variant 1 goes to the list, while variant 0 at 185 is the
                // header's back action.
                com.bumptech.glide.c_2.e(
                    MessageListData(messages, MessageListStyle.standard),
                    ChatItemAction(fragment, 0),
                    ChatFragmentAction(fragment, 1),
                    Modifier,
                    fragment.chatViewModel,
                    composer,
                    35848,
                )
                impl.r(true)
            }
            Unit
        }

        // Slot content built by branch 4: receiver is the caller's content and payload is the
        // ConstraintsScope created there.
        3 -> {
            val composer = o1 as Composer
            val changed = (o2 as Number).toInt()
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (receiver as Callback3).invoke(payload as ConstraintsScope, composer, 0)
            }
            Unit
        }

        // Slot measuring: the packed constraints are wrapped with the scope, the content is
        // composed into the slot under key Unit, and the policy measures the result. For example,
        // packed constraints C reach both ConstraintsScope(C, scope) and measure(scope,
        // measurables, C), so content and policy see the same bounds.
        4 -> {
            val scope = o1 as SlotScope
            val constraints = (o2 as ConstraintsBox).packed
            val constraintsScope = ConstraintsScope(constraints, scope)
            val content = payload as ComposableContent
            val inner = SwitchLambda(3, content, constraintsScope)
            val measurables = scope.composeSlot(Unit, ComposableContent(-1945019079, inner, true))
            (receiver as SlotMeasurePolicy).measure(scope, measurables, constraints)
        }

        // Composes the payload only while the node's active state is true; otherwise the content
        // is deactivated rather than composed.
        5 -> {
            val composer = o1 as Composer
            val changed = (o2 as Number).toInt()
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // activeState must hold a Boolean or this cast throws.
                val active = (receiver as SlotNodeState).activeState.value as Boolean
                val impl = composer as androidx.compose.runtime.t_2
                impl.X(active)
                val activeChanged = impl.h(active)
                impl.U(-869707859)
                if (active) {
                    (payload as Function2<Any?, Any?, Any?>).invoke(impl, 0)
                } else {
                    // Inactive content is deactivated instead of composed
                    if (impl.k != 0) {
                        androidx.compose.runtime.u_2.c("No nodes can be emitted before calling dactivateToEndGroup")
                    }
                    // When impl.O is set, neither step below runs.
                    if (!impl.O) {
                        // The result of h(active) picks between calling O() and recording a
                        // deactivation.
                        if (!activeChanged) {
                            impl.O()
                        } else {
                            // The range from reader.g to reader.h is what u_2.a is applied to
                            // after DeactivateOperation is pushed onto the writer's change list.
                            val reader = impl.F
                            val start = reader.g
                            val end = reader.h
                            val writer = impl.L
                            writer.prepare(false)
                            val changes = writer.changeList
                            changes.operations.push(DeactivateOperation)
                            androidx.compose.runtime.u_2.a(start, end, impl.r)
                            impl.F.q()
                        }
                    }
                }
                impl.r(false)
                // y is reset to -1 and x_3 cleared only when x_3 is set and F.i has reached y.
                if (impl.x_3 && impl.F.i == impl.y) {
                    impl.y = -1
                    impl.x_3 = false
                }
                impl.r(false)
            }
            Unit
        }

        // Load hint routing: receiver is the load direction, o1 and o2 the prepend and append
        // holders, and payload the hint or null.
        6 -> {
            val prependHint = o1 as HintState
            val appendHint = o2 as HintState
            val hint = payload as ScrollHint?
            if (receiver as LoadDirection == LoadDirection.PREPEND) {
                // A null hint still overwrites latestHint, clearing it, but emits nothing. For
                // example, PREPEND with null clears prependHint.latestHint and leaves appendHint
                // untouched.
                prependHint.latestHint = hint
                if (hint != null) {
                    prependHint.hintFlow.emitHint(hint)
                }
            } else {
                appendHint.latestHint = hint
                if (hint != null) {
                    appendHint.hintFlow.emitHint(hint)
                }
            }
            Unit
        }

        // Provides the receiver's text style to the payload content, wrapped by ContentWrapper
        // variant 4 and remembered under a fixed key.
        7 -> {
            val composer = o1 as Composer
            val changed = (o2 as Number).toInt()
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val style = (receiver as TypographyHolder).style
                val content = payload as ComposableContent
                TextStyleProvider.provide(
                    style, ComposableContents.rememberContent(181426554, composer, ContentWrapper(content, 4)), composer, 48,
                )
            }
            Unit
        }

        // Accumulator step for a context fold: o1 is Unit and ignored, and each element goes into
        // the next array slot.
        8 -> {
            o1 as Unit
            val element = o2 as CoroutineContext.Element
            // Collects each context element into the array
            val index = (payload as Ref.IntRef).element++
            (receiver as Array<CoroutineContext?>)[index] = element
            Unit
        }

        // Fling velocities: x and y update the two halves of the motion state, and the FloatRef
        // keeps only x. For example, (3.0, -2.0) leaves the FloatRef at 3.0.
        9 -> {
            val velocityX = (o1 as Number).toFloat()
            val velocityY = (o2 as Number).toFloat()
            val state = (receiver as MotionHolder).state
            state.first.update(velocityX)
            state.second.update(velocityY)
            (payload as Ref.FloatRef).element = velocityX
            Unit
        }

        10 -> {
            val composer = o1 as Composer
            val changed = (o2 as Number).toInt()
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Lazy item body: the cached index in item.c is checked against the provider
                // before composing.
                val holder = receiver as androidx.compose.foundation.lazy.layout.H_2
                val provider = holder.b.invoke() as androidx.compose.foundation.lazy.layout.J_2
                val item = payload as androidx.compose.foundation.lazy.layout.G_2
                var index = item.c
                val count = provider.b()
                val key = item.a
                // The index is looked up again by key when it is past the item count or the key
                // stored there differs. Because of the short-circuit, provider.a is not called for
                // an out-of-range index. For example, c = 5 with count 3 goes straight to
                // provider.c(key).
                if (index >= count || provider.a(index) != key) {
                    index = provider.c(key)
                    // A lookup result of -1 leaves item.c as it was and composes nothing for this
                    // item below.
                    if (index != -1) {
                        item.c = index
                    }
                }
                val impl = composer as androidx.compose.runtime.t_2
                // Both paths open and close a group with a distinct key, so the found and
                // not-found cases never share a group.
                if (index != -1) {
                    impl.U(-660479623)
                    androidx.compose.foundation.lazy.layout.Y_2.d(provider, holder.a, index, item.a, impl, 0)
                    impl.r(false)
                } else {
                    impl.U(-660272047)
                    impl.r(false)
                }
                val itemChanged = impl.i(item)
                var disposer = impl.J()
                // A new F_2 disposer is created when impl.i(item) reports a change or none is
                // stored yet; it is then passed with the key to Q_2.a.
                if (itemChanged || disposer === Composer.Empty) {
                    disposer = androidx.compose.foundation.lazy.layout.F_2(item, 0)
                    impl.f0(disposer)
                }
                androidx.compose.runtime.Q_2.a(key, disposer as Callback, impl)
            }
            Unit
        }

        // Wraps the slot scope with the holder into an O_2 and forwards it with re-boxed
        // constraints; the payload's result must be a LayoutResult.
        11 -> {
            val scope = o1 as SlotScope
            val constraints = (o2 as ConstraintsBox).packed
            val holder = receiver as androidx.compose.foundation.lazy.layout.H_2
            val itemScope = androidx.compose.foundation.lazy.layout.O_2(holder, scope)
            (payload as Function2<Any?, Any?, Any?>).invoke(itemScope, ConstraintsBox(constraints)) as LayoutResult
        }

        // Sets up a retained state holder with an empty key array, publishes it through owner.b,
        // and only then runs the payload with the owner.
        12 -> {
            val composer = o1 as Composer
            val changed = (o2 as Number).toInt()
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val impl = composer as androidx.compose.runtime.t_2
                impl.U(-796079677)
                val stateHolder = AppHelpers.rememberRetained(
                    arrayOfNulls<Any>(0), RetainedStateHolder.saver, RetainedStateHolderFactory, impl, 3072, 4,
                ) as RetainedStateHolder
                // The parent registry is reassigned from the current local registry on every run,
                // not only when the holder is first created.
                stateHolder.parentRegistry = impl.k(StateRegistries.localRegistry) as StateRegistry
                impl.r(false)
                val owner = receiver as androidx.compose.foundation.lazy.layout.g0
                (owner.b as androidx.compose.runtime.n1_2).value = stateHolder
                (payload as Callback3).invoke(owner, composer, 0)
            }
            Unit
        }

        // Emits the layout node that hosts a view, with host semantics, a placement callback and
        // an alpha chosen from the view.
        13 -> {
            val composer = o1 as Composer
            val changed = (o2 as Number).toInt()
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val base = SemanticsModifiers.withSemantics(Modifier, false, HostSemantics)
                val impl = composer as androidx.compose.runtime.t_2
                val hostedView = receiver as HostedView
                // The placement action is rebuilt only when impl.i reports a different hosted
                // view, or when none is stored yet.
                val viewChanged = impl.i(hostedView)
                var onPlaced = impl.J()
                if (viewChanged || onPlaced === Composer.Empty) {
                    onPlaced = HostPlacementAction(hostedView, 1)
                    impl.f0(onPlaced)
                }
                val modifier = AlphaModifiers.withAlpha(
                    androidx.compose.ui.layout.a_2.e(base, onPlaced as Callback),
                    if (hostedView.canCalculatePosition) 1.0f else 0.0f,
                )
                val state = payload as androidx.compose.runtime.n0_2
                // The node's children come from the payload state through StateContent variant 3
                // and run only after the node and its modifier are set up.
                val content = ComposableContents.rememberContent(606497925, impl, StateContent(3, state))
                val measurePolicy = HostMeasurePolicy
                val keyHash = impl.P
                val locals = impl.m()
                val materialized = ModifierMaterializer.materialize(impl, modifier)
                val factory = NodeSetters.nodeFactory
                if (impl.a !is androidx.compose.runtime.d_2) {
                    androidx.compose.runtime.c_2.k()
                    throw NullPointerException()
                }
                // Emit the layout node hosting the view
                impl.Y()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                androidx.compose.runtime.c_2.v(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                androidx.compose.runtime.c_2.v(impl, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (impl.O || impl.J() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.v(impl, materialized, NodeSetters.setModifier)
                content.invoke(impl, 6)
                impl.r(true)
            }
            Unit
        }

        // For-you compatibility click: o1 is the position and o2 the type. Both go into the Bundle
        // with the sub contents of the second payload item.
        14 -> {
            val index = (o1 as Number).toInt()
            val compatibilityType = o2 as CompatibilityType
            val bundle = Bundle()
            // The payload list must have at least two items. A null CompatibilityData makes the !!
            // below throw before any logging or navigation.
            val data = (payload as List<*>)[1] as CompatibilityData?
            val compatibilitySubContents = data?.compatibilitySubContents
            // The sub contents must be an ArrayList of Parcelable, otherwise the cast throws.
            bundle.putParcelableArrayList(
                "compatibility_sub_contents",
                compatibilitySubContents!! as ArrayList<out Parcelable>,
            )
            bundle.putInt("position", index)
            // The type is stored by enum name, so the reader must match it against the same enum's
            // names.
            bundle.putString("type", compatibilityType.name)
            val fragment = receiver as FragmentForYouToday
            fragment.firebaseAnalytics.logEventWithParam("click_transits", null)
            NavHostFragment.findNavController(fragment)
                .l(ResourceIds.harmonyTransitDetailFragment, bundle, null)
            Unit
        }

        // Same Bundle as branch 14, but the CompatibilityData is the payload itself, nothing is
        // logged, and there is no null assertion.
        15 -> {
            val index = (o1 as Number).toInt()
            val type = o2 as CompatibilityType
            val bundle = Bundle()
            val compatibilitySubContents = (payload as CompatibilityData).compatibilitySubContents
            bundle.putParcelableArrayList(
                "compatibility_sub_contents",
                compatibilitySubContents as ArrayList<out Parcelable>,
            )
            bundle.putInt("position", index)
            bundle.putString("type", type.name)
            NavHostFragment.findNavController(receiver as CompatibilityGeneralFragment)
                .l(ResourceIds.harmonyTransitDetailFragment, bundle, null)
            Unit
        }

        else -> {
            // Discovery category click: o1 indexes the payload categories and o2 is a second
            // position.
            val index = (o1 as Number).toInt()
            val position = (o2 as Number).toInt()
            val fragment = receiver as DiscoveryFragmentBinding
            val tracker = fragment.firebaseAnalytics
            val category = ((payload as List<*>)[index] as BlogCategory).type
            // Only the category type is logged, under the content_category parameter.
            tracker.logEventWithParam("click_explore_category", "content_category" to category)
            // Both view model fields are set before navigating, with no Bundle. For example, (1,
            // 4) stores screenName 1 and events 4, then opens the blog category screen.
            fragment.viewModel.screenName = index
            fragment.viewModel.events = position
            NavHostFragment.findNavController(fragment).navigate(ResourceIds.blogCategoryFragment, null, null)
            Unit
        }
    }
}
