/*
 * Starts playback of one content item through the shared view model when a view is clicked.
 */
package app.discovery.ui

import android.view.View
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.content.DiscoveryContentPlayerFragment

class SharedModelClickListener(
    private val fragment: DiscoveryContentPlayerFragment,
    private val contentId: String?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // Both kinds make the same call; a null contentId throws here.
            0 -> fragment.sharedDataViewModel.playMedia(contentId!!)
            else -> fragment.sharedDataViewModel.playMedia(contentId!!)
        }
    }
}
