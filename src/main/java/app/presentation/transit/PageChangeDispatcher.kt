/*
 * Forwards ViewPager2 page events to one of several screens or indicators, chosen by the integer
 * kind, and casts target to the type that kind expects. Each callback switches on kind and ignores
 * kinds it does not list, so only kinds 3 and 4 react to scrolling and only 4 and 5 react to
 * scroll-state changes. Kind 4 passes every event on to a list of callbacks. The fallback branch
 * of page selection calls updateNavigationButtons, which toggles the onboarding controls and sets
 * their click actions.
 */
package app.presentation.transit

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.taldafen.GarriLixFragment
import app.garrilix.ui.ChartSection
import app.resources2.StringIds
import app.ui.binding2.Brush
import app.ui.dialog.AppHelper.setOnClickAction
import com.ellano.app.model.garrilixData.garriLixContent.GarriLix
import com.ellano.app.presentation.ui.garrilix.GarriLixFragmentBinding
import com.ellano.app.presentation.ui.bottomNav.compatibility.onboarding.CompatibilityOnboardingFragment
import com.ellano.app.presentation.ui.bottomNav.compatibility.onboarding.CompatibilityOnboardingFragmentDirections
import com.ellano.app.presentation.ui.bottomNav.home.transit.detail.TransitContentDetailFragment
import com.ellano.app.presentation.ui.premium.onboarding.PremiumOnboardingFragment
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import me.relex.circleindicator.CircleIndicator3
import java.util.ArrayList
import java.util.ConcurrentModificationException

// Page change callback; [kind] selects what [target] is and how it reacts.
@Suppress("WildcardImport")
public class PageChangeDispatcher(
    public val target: Any, public val kind: Int,
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Builds a kind-4 dispatcher over an empty list with initial capacity 3, so dispatch loops
     * over nothing until callbacks are added to target.
     */
    public constructor() : this(ArrayList<ViewPager2.OnPageChangeCallback>(3), 4)

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ): Unit {
        // If target does not match the type its kind expects, the cast throws ClassCastException
        // on the first event.
        when (kind) {
            3 -> (target as IndefinitePagerIndicator).a(positionOffset, position)
            4 -> {
                try {
                    run {
                        // Callbacks receive each event in list order: with callbacks A then B, A's
                        // onPageScrolled finishes before B's starts.
                        for (callback in (target as
                                ArrayList<ViewPager2.OnPageChangeCallback>)) {
                            callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        }
                    }
                } catch (e: ConcurrentModificationException) {
                    // The list throws ConcurrentModificationException if a callback adds or
                    // removes entries mid-loop. That is rethrown as IllegalStateException with the
                    // original as cause, so the list must only change outside dispatch.
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",
                            e
                    )
                }
            }
        }
    }

    override fun onPageSelected(position: Int): Unit {
        when (kind) {
            0 -> {
                val fragment = target as TransitContentDetailFragment
                // Sends one analytics event per selection, with the fragment's category and the
                // zero-based page position.
                fragment.analyticsLogger.logEventWithParams("view_transit_card_detail", mapOf(
                        "category_name" to fragment.categoryName,
                        "index" to position,
                ))
            }
            1 -> {
                val indicator = target as CircleIndicator3
                // Returns without changes when the page already equals j, or when the watched
                // pager has no adapter or no items.
                if (position == indicator.j || indicator.k.adapter == null
                        || indicator.k.adapter!!.itemCount <= 0
                        || indicator.j == position) {
                    return
                }
                // Any running g or f is ended and cancelled before it is given a new view, so a
                // quick second swipe starts from a stopped state.
                if (indicator.g.isRunning) {
                    indicator.g.end()
                    indicator.g.cancel()
                }
                if (indicator.f.isRunning) {
                    indicator.f.end()
                    indicator.f.cancel()
                }
                // A negative j means no earlier page is recorded, so only the new page's child is
                // restyled. Children are looked up by page position, and a missing child is
                // skipped.
                if (indicator.j >= 0) {
                    val previousTrackView: View? = indicator.getChildAt(indicator.j)
                    if (previousTrackView != null) {
                        previousTrackView.setBackgroundResource(indicator.e)
                        indicator.g.setTarget(previousTrackView)
                        indicator.g.start()
                    }
                }
                val currentTargetView: View? = indicator.getChildAt(position)
                if (currentTargetView != null) {
                    currentTargetView.setBackgroundResource(indicator.d)
                    indicator.f.setTarget(currentTargetView)
                    indicator.f.start()
                }
                // Storing position in j is what lets the early return skip a repeat selection of
                // the same page.
                indicator.j = position
            }
            2 -> {
                // Positions are compared with each section's index, and a position matching none
                // of the four leaves the tab unchanged.
                val planetIndex = ChartSection.PLANET.index
                val chartFragment = target as GarriLixFragmentBinding
                if (position == planetIndex) {
                    chartFragment.selectChartTab(GarriLix.Planets)
                } else if (position == ChartSection.HOUSE.index) {
                    chartFragment.selectChartTab(GarriLix.Houses)
                } else if (position == ChartSection.ASPECT.index) {
                    chartFragment.selectChartTab(GarriLix.Aspects)
                } else if (position == ChartSection.IDENTITY.index) {
                    chartFragment.selectChartTab(GarriLix.Identity)
                }
            }
            3 -> (target as IndefinitePagerIndicator).c(position)
            4 -> {
                try {
                    run {
                        for (callback in (target as
                                ArrayList<ViewPager2.OnPageChangeCallback>)) {
                            callback.onPageSelected(position)
                        }
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",
                            e
                    )
                }
            }
            // Kind 5 calls b(false) on its target here and again on every scroll-state change.
            5 -> (target as b4.b_2).b(false)
            6 -> {
                val fragment = target as PremiumOnboardingFragment
                // The last page gets the finish label and every other page gets next. With 4
                // pages, position 3 shows finish and positions 0 to 2 show next. If no adapter is
                // set, the non-null assertion throws.
                if (position == (fragment.viewBinding as Brush).viewPager.adapter!!.itemCount - 1) {
                    (fragment.viewBinding as Brush).nextButton.text = fragment.resources.getString(StringIds.onboarding_finish)
                } else {
                    (fragment.viewBinding as Brush).nextButton.text = fragment.resources.getString(StringIds.next)
                }
            }
            7 -> {
                val chartFragment = target as GarriLixFragment
                // Position 0 maps to Houses, 1 to Aspects and 2 to Identity. Any other position
                // changes nothing.
                if (position == 0) {
                    chartFragment.updateChipSelection(GarriLix.Houses)
                } else if (position == 1) {
                    chartFragment.updateChipSelection(GarriLix.Aspects)
                } else if (position == 2) {
                    chartFragment.updateChipSelection(GarriLix.Identity)
                }
            }
            else -> {
                // Any kind outside 0 to 7 is treated as a compatibility onboarding target.
                val adapter = CompatibilityOnboardingFragment.getBinding(target as
                        CompatibilityOnboardingFragment).viewPager.adapter
                // With no adapter the controls stay as they are. On a 3-page pager, position 2
                // passes false and positions 0 and 1 pass true.
                if (adapter != null) {
                    if (position == adapter.itemCount - 1) {
                        updateNavigationButtons(hasNextPage = false)
                    } else {
                        updateNavigationButtons(hasNextPage = true)
                    }
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int): Unit {
        when (kind) {
            4 -> {
                try {
                    run {
                        for (callback in (target as
                                ArrayList<ViewPager2.OnPageChangeCallback>)) {
                            callback.onPageScrollStateChanged(state)
                        }
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",
                            e
                    )
                }
            }
            5 -> (target as b4.b_2).b(false)
        }
    }

    /**
     * Shows the page indicator while more pages follow and the action button only on the last
     * page. Skip copies the button's visibility, so both appear together.
     */
    public fun updateNavigationButtons(hasNextPage: Boolean) {
        val fragment = this.target as CompatibilityOnboardingFragment
        val binding = CompatibilityOnboardingFragment.getBinding(fragment)
        binding.pageIndicator.visibility = if (hasNextPage) View.VISIBLE else View.GONE
        binding.txtViewButton.visibility = if (hasNextPage) View.GONE else View.VISIBLE
        binding.txtViewSkip.visibility = binding.txtViewButton.visibility
        // Click actions are set again on every call. Skip removes the fragment with
        // commitAllowingStateLoss, which does not throw after the activity's state has been saved.
        binding.txtViewSkip.setOnClickAction(onAction = {
            fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        })
        // The click reads the pager's current page when it happens, not hasNextPage, so it still
        // acts correctly if the page changed after these actions were set.
        binding.txtViewButton.setOnClickAction(onAction = {
            val pagerBinding = CompatibilityOnboardingFragment.getBinding(fragment)
            // Check if the current page is the last one
            if (pagerBinding.viewPager.currentItem == pagerBinding.viewPager.adapter!!.itemCount - 1) {
                // If we're on the last page, navigate to the next screen
                fragment.findNavController().navigate(
                    CompatibilityOnboardingFragmentDirections.actionCompatibilityOnboardingFragmentToStartMatchingFragment()
                )
            } else {
                // Otherwise, proceed to the next item in the ViewPager
                pagerBinding.viewPager.currentItem += 1
            }
        })
    }
}
