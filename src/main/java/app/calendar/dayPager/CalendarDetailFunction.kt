/*
 * Serves as a one-argument callback for the calendar detail list fragment. Case 0 navigates up.
 * Any other case takes a day pager state and, on success, rebuilds the horizontal day pager and
 * the selected day's moon text and content list. The fragment holds the shared state: its day
 * adapter, recycler view and layout manager are replaced on each success, while its content
 * adapter is only updated if one already exists. Old fling and scroll listeners are cleared before
 * a fresh snap helper and pagination listener are attached. A posted task then restyles the items
 * and syncs the selected position with the snapped view.
 */
package app.calendar.dayPager

import android.view.View
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.calendar.list.CalendarDiffCallback
import app.calendar.list.CalendarContentItem
import app.calendar.list.ContentItem
import app.calendar.list.DayAdapter
import app.calendar.list.HeaderItem
import app.resources2.StringIds
import calendar.CalendarPagerScrollListener
import com.ellano.app.model.calendarData.CalendarContentVo
import com.ellano.app.presentation.ui.bottomNav.calendar.calendarDetailList.CalendarDetailListFragment
import kotlin.jvm.internal.Lambda
import androidx.navigation.fragment.NavHostFragment

// Case 0 navigates back; any other case renders a day pager state on the fragment.
class CalendarDetailFunction(private val fragment: CalendarDetailListFragment,private val caseIndex: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Case 0 ignores its argument and returns Unit. Every other case casts the argument to
     * DayPagerState, which throws for any other type, and only acts on DayPagerSuccess.
     */
    override fun invoke(p0: Any?): Any? {
        // caseIndex is fixed at construction, so an instance takes the same branch on every call.
        when(caseIndex){
            0 -> {
                NavHostFragment.findNavController(fragment).navigateUp()
                return Unit
            }
            else ->{
                // The anonymous function is applied at once to the cast argument and returns Unit,
                // so states other than success leave the fragment untouched and still return Unit.
                return (fun(dp: DayPagerState) {
                    if (dp is DayPagerSuccess) {
                        val dayPagerItems = dp.dayPagerItems
                        // A new DayAdapter is built for every success state rather than updating
                        // the old one, so the pager's items are fully reset each time.
                        fragment.dayPagerAdapter = DayAdapter(dayPagerItems)
                        val binding = fragment.binding
                        val incContent = binding.recyclerView
                        fragment.moonRecyclerView = incContent

                        fragment.linearLayoutManager =
                            LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        incContent.layoutManager = fragment.linearLayoutManager
                        incContent.adapter = fragment.dayPagerAdapter
                        incContent.clipToPadding = false
                        // Keeps up to five off-screen day views cached; with no item animator and
                        // a fixed size, the list also skips change animations and size
                        // recalculation when the adapter changes.
                        incContent.setItemViewCacheSize(5)
                        incContent.itemAnimator = null
                        incContent.setHasFixedSize(true)

                        // A new snap helper attaches only to a list without a fling listener, so the
                        // previous day's helper and scroll listeners are taken off first.
                        incContent.onFlingListener = null
                        incContent.clearOnScrollListeners()
                        val snapHelper = LinearSnapHelper()
                        snapHelper.attachToRecyclerView(incContent)

                        val paginationScrollListener =
                            CalendarPagerScrollListener(fragment, snapHelper)
                        incContent.addOnScrollListener(paginationScrollListener)
                        incContent.scrollToPosition(dp.selectedPosition)

                        // Posted so it runs after the adapter, layout manager and listeners above
                        // are attached.
                        // Stands for SwitchRunnable kind 8: restyle the items and mark the snapped day.
                        incContent.post {
                            fragment.updateMoonItemTransforms()
                            val snapView = snapHelper.findSnapView(incContent.layoutManager)
                            if (snapView != null) {
                                val pos = incContent.getChildAdapterPosition(snapView)
                                // getChildAdapterPosition gives -1 for a view with no adapter
                                // position, and the setter only runs on a change; for example,
                                // selected 3 and snapped 4 sets 4.
                                if (pos != -1 && fragment.dayPagerAdapter.selectedPosition != pos) {
                                    fragment.dayPagerAdapter.selectedPosition = pos
                                }
                            }
                        }

                        binding.moonPhaseText.text = dp.selectedDayMoonPhaseText

                        val moonInfo = dp.selectedDayMoonSignInfo
                        // With no moon sign info the location text is blanked and hidden;
                        // otherwise the sign and house are formatted into the localized string.
                        val moonLocation = if (moonInfo == null) "" else {
                            fragment.getString(
                                StringIds.moon_location_in_chart,
                                moonInfo.moonSign,
                                moonInfo.houseInfo
                            )
                        }

                        binding.moonLocationText.text = moonLocation
                        binding.moonLocationText.visibility =
                            if (moonInfo == null) View.GONE else View.VISIBLE

                        val selectedDayContent = dp.contentForSelectedDay
                        val effectList = arrayListOf<CalendarContentVo>()
                        val basicList = arrayListOf<CalendarContentVo>()
                        // Splits by isPremium and keeps the original order within each group; for
                        // example, [basic A, premium B, basic C] gives basic [A, C] and effect
                        // [B].
                        selectedDayContent.forEach {
                            if (it.isPremium) {
                                effectList.add(it)
                            } else {
                                basicList.add(it)
                            }
                        }

                        val uiList = kotlin.collections.arrayListOf<CalendarContentItem>()

                        // A section gets a header only when it has items, so that example yields
                        // header, A, C, header, B, and a day with no content yields an empty list.
                        if (basicList.isNotEmpty()) {
                            uiList.add(HeaderItem(fragment.getString(StringIds.general_effects)))
                            basicList.forEach { cv ->
                                uiList.add(ContentItem(cv))
                            }
                        }

                        if (effectList.isNotEmpty()) {
                            uiList.add(HeaderItem(fragment.getString(StringIds.birth_chart_specific_effects)))
                            effectList.forEach { cv ->
                                uiList.add(ContentItem(cv))
                            }
                        }

                        // If the fragment has no content adapter, the new list is built but never
                        // shown.
                        fragment.calendarContentAdapter?.let { adapter ->
                            val diffCallback = CalendarDiffCallback(adapter.items, uiList)
                            // The diff runs against the adapter's current items before they are
                            // replaced, so old and new lists can be compared.
                            val diffResult = DiffUtil.calculateDiff(diffCallback)

                            if (adapter.items !== uiList) {
                                adapter.selectedPosition = RecyclerView.NO_POSITION
                            }

                            adapter.items = uiList
                            // Items are swapped before the updates are dispatched, so the notified
                            // adapter binds from the new list.
                            diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                        }
                    }
                })(p0 as DayPagerState)
            }
        }
    }
}
