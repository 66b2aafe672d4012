/*
 * Builds the pages of a view pager once, when the adapter is made, and picks the set by the
 * harmony type: two pages for BETWEEN, four for any other type. Each page gets its inputs through
 * an arguments Bundle keyed by plain strings, always with a "screen_name" entry. createFragment
 * and getItemCount read the same list, so the pager's count and its positions always match.
 */
package app.harmony

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.taldafen.SelvitecFragment
import app.taldafen.GarriLixFragment
import app.compatibility.ui.CompatibilityGeneralFragment
import app.compatibility.ui.CompatibilityWeeklyFragment
import app.hilt.ui.BaseCalendarFragment
import com.ellano.app.model.compatibilityData.CompatibilityData
import com.ellano.app.model.compatibilityData.relation.CompatibilityMatchData
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.forYou.forYouDetail.FragmentForYouToday
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.forYou.forYouDetail.FragmentForYouWeekly

class ForYouPagerAdapter(
    fragment: Fragment,
    compatibilityData: List<CompatibilityData>,
    id: String, type: HarmonyType, isPublicUser: Boolean, matchData: CompatibilityMatchData?
) : FragmentStateAdapter(fragment) {

    /**
     * The type is checked once, here. BETWEEN gives a general and a weekly page, so getItemCount
     * is 2 and the valid positions are 0 and 1. Any other type gives today, weekly, GarriLix and
     * Selvitec pages, so the count is 4.
     */
    val fragments: List<BaseCalendarFragment<*>> = if (type == HarmonyType.BETWEEN) {
        listOf(
            CompatibilityGeneralFragment().apply {
                arguments = Bundle().apply {
                    putString("screen_name", "FragmentForYouGeneral")
                    // putParcelableArrayList needs an ArrayList, so the list is copied into a new
                    // one for each page.
                    putParcelableArrayList("compatibility_data", ArrayList(compatibilityData))
                    putBoolean("is_public_user", isPublicUser)
                    // Only the general page gets the match data and it may be null. The weekly
                    // page gets the public-user flag but no match data.
                    putParcelable("match_data", matchData)
                }
            },
            CompatibilityWeeklyFragment().apply {
                arguments = Bundle().apply {
                    putString("screen_name", "FragmentForYouWeekly")
                    putParcelableArrayList("compatibility_data", ArrayList(compatibilityData))
                    putBoolean("is_public_user", isPublicUser)
                }
            }
        )
    } else {
        // None of these four pages gets the is_public_user flag or the match data.
        listOf(
            FragmentForYouToday().apply {
                arguments = Bundle().apply {
                    putString("screen_name", "FragmentForYouToday")
                    putParcelableArrayList("compatibility_data", ArrayList(compatibilityData))
                }
            }, FragmentForYouWeekly().apply {
                arguments = Bundle().apply {
                    putString("screen_name", "FragmentForYouWeekly")
                    putParcelableArrayList("compatibility_data", ArrayList(compatibilityData))
                }
            }, GarriLixFragment().apply {
                arguments = Bundle().apply {
                    putString("screen_name", "FragmentForYouGarriLix")
                    // The birth chart and selvitec pages get only the id, not the compatibility
                    // data.
                    putString("id", id)
                }
            }, SelvitecFragment().apply {
                arguments = Bundle().apply {
                    putString("screen_name", "FragmentForYouSelvitec")
                    putString("id", id)
                }
            })
    }

    /**
     * Returns the instance made at construction, not a new fragment, so the position must be in 0
     * until fragments.size.
     */
    override fun createFragment(position: Int): BaseCalendarFragment<*> = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
