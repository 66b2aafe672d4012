/*
 * Fades and slides in the list's floating button once scrolling passes 450 px.
 */
package content

import android.view.View
import app.ui.binding2.SettingsBinding
import com.ellano.app.presentation.ui.bottomNav.home.content.OpenPlanetContentFragmentBinding

class ScrollFabListener(val fragment: OpenPlanetContentFragmentBinding): View.OnScrollChangeListener {
    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY > 450) {
            val viewBinding = fragment.binding!! as SettingsBinding
            val fab = viewBinding.listView.fab
            // Only a GONE button animates, so later scroll events don't restart the animation;
            // this listener never hides the button again.
            if (fab.visibility == View.GONE) {
                fab.visibility = View.VISIBLE
                fab.alpha = 0f
                fab.translationY = 100f
                fab.animate().alpha(1f).translationY(0f).setDuration(700).start()
            }
        }
    }
}
