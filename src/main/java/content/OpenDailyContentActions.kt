/*
 * Acts as one callback object whose index picks which fragment action to run; the argument is cast
 * to the type that action expects, so a mismatched argument throws ClassCastException. The actions
 * cover the play/stop icon, premium-screen logging, navigating up, the loading state and a toast.
 */
package content

import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import app.ui.binding2.ContactCardBinding
import com.ellano.app.presentation.ui.bottomNav.home.content.OpenDailyContentFragmentBinding
import app.ui.dialog.AppHelper
import app.resources2.DrawableIds
import androidx.navigation.fragment.NavHostFragment

class OpenDailyContentActions(val fragment: OpenDailyContentFragmentBinding, val index: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> with(fragment) {
                // Null or false shows the play icon; only true shows stop.
                val playing = p1 as Boolean?
                (this.binding!! as ContactCardBinding).imgPlayer
                    .setImageResource(if (playing == true) DrawableIds.ic_stop else DrawableIds.ic_play)
            }
            1 -> with(fragment) {
                val state = p1 as PlaybackStateCompat?
            }
            2 -> with(fragment) {
                val it = p1 as View
                logPremiumScreenViewed("home", "feature")
            }
            3 -> with(fragment) {
                val it = p1 as View
                NavHostFragment.findNavController(this).navigateUp()
            }
            4 -> with(fragment) {
                val isLoading = p1 as Boolean
                showLoading(isLoading)
            }
            else -> with(fragment) {
                // Any other index lands here and shows the argument as a toast.
                val message = p1 as String?
                AppHelper.showToast(requireContext(), message)
            }
        }
    }
}
