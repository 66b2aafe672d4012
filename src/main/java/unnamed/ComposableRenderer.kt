/*
 * Stores the arguments for one ProfileHeader.HeaderField call and replays them with each composer
 * passed in. It ignores the changed argument and sends changedBits with its lowest bit set.
 */
package unnamed

import androidx.compose.runtime.c_2
import androidx.compose.runtime.p_2
import p0.x_2
import net.renvanix.ProfileHeader

class ComposableRenderer(val text: String,
    val onAction: (String) -> Unit,
    val surface2: (p_2, Int) -> Unit,
    val surface1: Int,
    val onClick: () -> Unit,
    val config: x_2,
    val changedBits: Int,
    val defaultBits: Int) : (p_2, Int) -> Unit {

    override operator fun invoke(composer: p_2, changed: Int) {
        ProfileHeader.HeaderField(this.text, onAction, surface2, surface1, onClick, config,
            composer, c_2.z(changedBits or 1), defaultBits)
    }

}
