/*
 * Index-selected callback for the planet content fragment, casting its argument per action: update
 * the play/stop icon, show a toast, or log a premium screen view.
 */
package content

import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.ImageView
import app.ui.binding2.SettingsBinding
import com.ellano.app.presentation.ui.bottomNav.home.content.OpenPlanetContentFragmentBinding
import app.ui.dialog.AppHelper
import app.resources2.DrawableIds

class OpenPlanetContentActions(val fragment: OpenPlanetContentFragmentBinding, val index: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> with(fragment) {
                // Only true shows the stop icon; false or null shows play.
                val playing = p1 as Boolean?
                val planetBinding = this.binding!! as SettingsBinding
                with(planetBinding) {
                    val playButton = sectionThree.imgViewPlayer as ImageView
                    playButton.setImageResource(if (playing == true) DrawableIds.ic_stop else DrawableIds.ic_play)
                }
            }
            1 -> with(fragment) {
                val state = p1 as PlaybackStateCompat?
            }
            2 -> with(fragment) {
                val mediaId = p1 as String?
                AppHelper.showToast(requireContext(), mediaId)
            }
            else -> with(fragment) {
                val it = p1 as View
                // Any index other than 0 to 2 logs the planet premium-screen view.
                logPremiumScreenViewed("planet", "feature")
            }
        }
    }
}
