package app.ui.garrilix

import androidx.fragment.app.Fragment
import app.garrilix.ui.AspectListFragment
import app.garrilix.ui.HouseFragment
import app.garrilix.ui.IdentityFragment
import app.garrilix.ui.PlanetFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class GarriLixPagerAdapter(
    fragment: Fragment, val chartType: ChartType
) : FragmentStateAdapter(fragment) {

    /**
     * Must match the positions createFragment handles: 0 to 3 for a birth chart, 0 to 2 otherwise.
     */
    override fun getItemCount(): Int {

        // Four pages for a birth chart, three otherwise
        return if (chartType == ChartType.BIRTH_CHART) {
            4
        } else {
            3
        }
    }

    /**
     * Every call builds a new fragment instance.
     */
    override fun createFragment(position: Int): Fragment {
        // The set of pages depends on the chart type

        return if (chartType == ChartType.BIRTH_CHART) {
            // Birth chart: positions 0, 1, 2, 3
            when (position) {
                0 -> PlanetFragment()
                1 -> HouseFragment()
                2 -> AspectListFragment()
                3 -> IdentityFragment()
                else -> HouseFragment() // Fallback
            }
        } else {
            // Other chart types: positions 0, 1, 2 without the planet page
            when (position) {
                // Other types show House, Aspect list and Identity at positions 0, 1 and 2.
                1 -> AspectListFragment()
                2 -> IdentityFragment()
                else -> HouseFragment() // Fills the slot at position 0
            }
        }
    }
}
