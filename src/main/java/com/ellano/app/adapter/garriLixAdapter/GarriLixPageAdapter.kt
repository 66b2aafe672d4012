/*
 * Supplies ViewPager2 with three tab pages: position 0 builds HomeListFragmentBinding, position 1
 * builds AspectListFragmentBinding and position 2 builds PlanetListFragmentBinding.
 */
package com.ellano.app.adapter.garriLixAdapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ellano.app.presentation.ui.garrilix.garriLixTabLayout.AspectListFragmentBinding
import com.ellano.app.presentation.ui.garrilix.garriLixTabLayout.HomeListFragmentBinding
import com.ellano.app.presentation.ui.garrilix.garriLixTabLayout.PlanetListFragmentBinding

class GarriLixPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // A new fragment instance is returned on each call, as FragmentStateAdapter expects, and
        // the else branch falls back to the first page.
        return when (position) {
            0 -> HomeListFragmentBinding()
            1 -> AspectListFragmentBinding()
            2 -> PlanetListFragmentBinding()
            else -> HomeListFragmentBinding()
        }
    }

    /**
     * This count must match the when branches above, because raising it without adding a branch
     * would repeat the home page.
     */
    override fun getItemCount(): Int = 3
}
