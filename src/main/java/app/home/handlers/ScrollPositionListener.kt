/*
 * Forwards a carousel position to the home fragment so it can select the matching cosmic card,
 * using the given adapter and layout manager.
 */
package app.home.handlers

import app.planet.ui.PlanetActionAdapter
import com.ellano.app.presentation.ui.bottomNav.home.HomeFragment
import com.ellano.app.presentation.ui.bottomNav.home.adapter.util.ProminentLayoutManager

class ScrollPositionListener(
    private val fragment: HomeFragment,
    private val items: PlanetActionAdapter,
    private val layoutManager: ProminentLayoutManager
) : Function2<Int, Any?, Unit> {

    // Only the position is used; the second argument is ignored.
    override fun invoke(position: Int, ignored: Any?) {
        // Drops positions that arrive after the fragment is detached.
        if (!fragment.isAdded) return
        fragment.onCosmicCardSelected(items, layoutManager, position)
    }
}
