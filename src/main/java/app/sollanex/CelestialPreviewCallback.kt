/*
 * Handles the two clicks of the celestial preview screen: kind 0 goes back with navigateUp, and
 * any other kind navigates through action_to_celestial_detail. In both cases data must be a View
 * or the cast throws.
 */
package app.sollanex

import android.view.View
import androidx.navigation.fragment.findNavController
import app.resources2.ResourceIds
import com.ellano.app.presentation.ui.sollanexCard.CelestialPreviewFragmentBinding

class CelestialPreviewCallback(
    private val fragment: CelestialPreviewFragmentBinding,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(data: Any?): Unit {
        when (kind) {
            0 -> {
                val view = data as View
                fragment.findNavController().navigateUp()
            }

            else -> {
                val view = data as View
                fragment.findNavController().navigate(
                    ResourceIds.action_to_celestial_detail,
                )
            }
        }

        return Unit
    }
}
