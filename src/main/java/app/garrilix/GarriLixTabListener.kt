/*
 * A click listener that switches the fragment binding's chart tab, choosing the tab by the index
 * fixed at construction rather than by the clicked view, which it ignores. Indexes 0, 1 and 2 pick
 * Planets, Houses and Identity, and every other value picks Aspects.
 */
package app.garrilix

import android.os.Bundle
import android.view.View
import com.ellano.app.model.garrilixData.garriLixContent.GarriLix
import com.ellano.app.presentation.ui.garrilix.GarriLixFragmentBinding

class GarriLixTabListener(
    val fragment: GarriLixFragmentBinding,
    val tabIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (tabIndex) {
            0 -> {
                Bundle().putString("tab_dimensions", "Planets")
                fragment.selectChartTab(GarriLix.Planets)
            }

            1 -> {
                Bundle().putString("tab_dimensions", "Houses")
                fragment.selectChartTab(GarriLix.Houses)
            }

            2 -> {
                Bundle().putString("tab_dimensions", "Identity")
                fragment.selectChartTab(GarriLix.Identity)
            }

            else -> {
                // Any index other than 0 to 2, negative or large, falls through to Aspects.
                Bundle().putString("tab_dimensions", "Aspects")
                fragment.selectChartTab(GarriLix.Aspects)
            }
        }
    }
}
