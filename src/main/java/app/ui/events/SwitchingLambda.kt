/*
 * Runs one of four unrelated callbacks, picked by kind: a transit card click on
 * TransitDetailFragment, a scroll-offset placement step, a pruning pass over an ObjectIntTable,
 * and a daily affirmation click on HomeFragment. invoke casts target, payload and its own argument
 * to whatever the chosen branch expects, so a kind paired with the wrong objects fails with
 * ClassCastException only when the callback runs. position means something different in each
 * branch: a transit category ordinal, a maximum scroll, a value compared against stored ints, or a
 * list index. Every branch returns Unit.
 */
package app.ui.events

import scroll.ScrollOffsetAction
import scroll.CardBinding
import app.ui.dialog.AppHelper
import layout.PlacementReceiver
import layout.MeasuredChild
import res.ColorIds
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.sidesheet.LifecycleScopes
import com.ellano.app.model.homeData.HomeSubContent
import com.ellano.app.model.transit.TransitMapperData
import com.ellano.app.model.transit.TransitType
import com.ellano.app.presentation.ui.bottomNav.home.HomeFragment
import com.ellano.app.presentation.ui.bottomNav.home.transit.TransitDetailFragment
import app.ui.binding2.LinearDualListBinding
import collections.ObjectIntTable
import android.os.Bundle
import androidx.compose.runtime.J0_2
import androidx.compose.runtime.K_2
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf

/**
 * Kinds 0, 1 and 2 have their own branches; every other kind runs the HomeFragment affirmation
 * branch, including the 3 set by the secondary constructor.
 */
class SwitchingLambda(
    private val target: Any,
    private val position: Int,
    private val payload: Any?,
    private val kind: Int,
) : Function1<Any?, Any> {

    /**
     * The nullable content list becomes payload, and position becomes the index later passed to
     * openDailyAffirmation.
     */
    constructor(target: HomeFragment, list: List<HomeSubContent>?, position: Int) : this(
        target = target,
        position = position,
        payload = list,
        kind = 3,
    )

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // p1 is the clicked card's index. It is logged and used to pick an item from
                // payload.
                val idx = (p1 as Number).toInt()
                val fragment = target as TransitDetailFragment
                val transitType = TransitType.PAST_TERM
                val transitCategory = TransitType.SHORT_TERM
                val transitCategory2 = TransitType.LONG_TERM
                val transitCategory3 = TransitType.UPCOMING

                // position is matched against the four TransitType ordinals. A match sets the
                // subtitle and yields that type's name. No match leaves the subtitle unchanged and
                // gives an empty category name.
                val categoryName = when (position) {
                    transitType.ordinal -> {
                        (fragment.viewProvider!! as LinearDualListBinding).subtitleText.setText(fragment.getString(StringIds.past_term_transit_subtitle))
                        transitType.type
                    }
                    transitCategory.ordinal -> {
                        (fragment.viewProvider!! as LinearDualListBinding).subtitleText.setText(fragment.getString(StringIds.transit_effect_description))
                        transitCategory.type
                    }
                    transitCategory2.ordinal -> {
                        (fragment.viewProvider!! as LinearDualListBinding).subtitleText.setText(fragment.getString(StringIds.long_term_transit_subtitle))
                        transitCategory2.type
                    }
                    transitCategory3.ordinal -> {
                        (fragment.viewProvider!! as LinearDualListBinding).subtitleText.setText(fragment.getString(StringIds.upcoming_term_transit_subtitle))
                        transitCategory3.type
                    }
                    else -> ""
                }

                fragment.analytics.logEventWithParams(
                    "click_transit_card",
                    mapOf(
                        "category_name" to categoryName,
                        "index" to idx,
                    )
                )

                // Upcoming cards only show the warning popup, so transitList is left untouched and
                // nothing navigates.
                if (position == transitCategory3.ordinal) {
                    AppHelper.showPopup(
                        fragment.requireContext(),
                        fragment.getString(StringIds.long_term_transit_warning),
                        fragment,
                        fragment.requireView(),
                        ColorIds.colorWhite,
                        ColorIds.colorSplash,
                        false,
                    )
                } else {
                    // Without premium only the first short/long term card opens the full list
                    val list = if (fragment.viewModel.premiumState.isPremium() || position == transitType.ordinal) {
                        payload as List<TransitMapperData>
                    } else if (position == transitCategory.ordinal && idx == 0 || position == transitCategory2.ordinal && idx == 0) {
                        // Card 0 of short or long term gets a one-element list holding the first
                        // item, and the index passed on stays 0.
                        listOf((payload as List<TransitMapperData>).first())
                    } else {
                        // Any other card goes to the premium detail screen with only that item,
                        // including a card whose position matched no category. For example, a
                        // non-premium short-term click at idx 2 sends payload[2]. The early return
                        // skips the transitList assignment and the content-detail navigation.
                        val data = (payload as List<TransitMapperData>)[idx]
                        NavHostFragment.findNavController(fragment).navigate(
                            ResourceIds.transitPremiumDetail,
                            bundleOf(Pair("data", data)),
                            null,
                        )
                        return Unit
                    }

                    // transitList must be set before navigating, because the bundle carries only
                    // the index and the category name, not the list.
                    fragment.viewModel.transitList = list

                    val bundle = Bundle()
                    bundle.putInt("position", idx)
                    bundle.putString("categoryName", categoryName)
                    NavHostFragment.findNavController(fragment).navigate(ResourceIds.transitContentDetail, bundle, null)
                }
            }
            1 -> {
                val layoutMeasureScope = p1 as PlacementReceiver
                val scrollState = target as CardBinding

                // The raw scroll is clamped to 0..position, so position 100 with a raw value of
                // 130 gives 100.
                val scroll = scrollState.scrollerState.currentValue().coerceIn(0, position)
                // With position 100 and scroll 30, a reversed layout gets offset -70 and a normal
                // one gets -30. Only the main axis receives the offset.
                val offset = if (scrollState.isReversed) scroll - position else -scroll
                val vertical = scrollState.isVertical
                val xCoord = if (vertical) 0 else offset
                val yCoord = if (!vertical) 0 else offset

                val action = ScrollOffsetAction(xCoord, yCoord, 0, payload as MeasuredChild)
                // The flag is true only around the action call and is reset to false right after
                // it.
                layoutMeasureScope.inFrameOfReference = true
                action.invoke(layoutMeasureScope)
                layoutMeasureScope.inFrameOfReference = false
            }
            2 -> {
                val composition = p1 as androidx.compose.runtime.v_2
                val scope = target as J0_2
                // Pruning runs only when scope.e equals position, payload equals scope.f and
                // composition is a z_2. Otherwise the call does nothing.
                if (scope.e == position) {
                    val tracked = scope.f
                    val instances = payload as ObjectIntTable
                    if (instances == tracked && composition is androidx.compose.runtime.z_2) {
                        // Walk the table's control bytes and drop every instance recorded with another token
                        val metadata = instances.metadata
                        // Each metadata long covers eight slots, one byte each, and lastGroup is
                        // the last long walked. A metadata array shorter than two longs skips the
                        // walk entirely.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                // A group whose masked test equals the constant is skipped without
                                // visiting its slots.
                                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                    // This gives 8 for every group before lastGroup and 7 at
                                    // lastGroup. With lastGroup 2, group 0 gives (0 - 2).inv() =
                                    // 1, whose shift is 0. At group 2, 0.inv() = -1 shifts to 1.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // Only slots whose current low byte is below 128 are read.
                                        // Shifting the word right by 8 after each slot brings the
                                        // next slot's byte into the low position.
                                        if ((word and 0xffL) < 128L) {
                                            // The slot index is group * 8 + slot, so group 2, slot
                                            // 3 gives 19. That index addresses both keys and
                                            // values.
                                            val index = (group shl 3) + slot
                                            val instance = instances.keys[index]
                                            val stale = instances.values[index] != position
                                            if (stale) {
                                                // A stale instance is first removed for scope from
                                                // composition.g. A K_2 instance is also removed from
                                                // composition.j once composition.g no longer holds
                                                // it, and from scope.g when that is non-null.
                                                LifecycleScopes.removeValue(composition.g, instance, scope)
                                                if (instance is K_2) {
                                                    if (!composition.g.containsKey(instance)) {
                                                        LifecycleScopes.removeKey(composition.j, instance)
                                                    }
                                                    val dependencies = scope.g
                                                    if (dependencies != null) {
                                                        dependencies.remove(instance)
                                                    }
                                                }
                                            }
                                            if (stale) {
                                                // The table entry is removed last, after its key and
                                                // value have been read.
                                                instances.removeValueAt(index)
                                            }
                                        }
                                        word = word shr 8
                                    }
                                    // Only lastGroup yields fewer than 8 slots, so this ends the
                                    // walk there.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                }
            }
            else -> {
                // Logs click_affirmation with no parameter, then opens the item at position. A
                // null list passes a null item, while a position outside a non-null list throws.
                val homeFragment = target as HomeFragment
                val contents = payload

                homeFragment.analytics.logEventWithParam("click_affirmation", null)
                homeFragment.openDailyAffirmation(
                    (contents as List<HomeSubContent>?)?.get(position), position
                )
            }
        }
        return Unit
    }
}
