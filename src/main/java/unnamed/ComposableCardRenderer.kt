/*
 * Stores the arguments for one ProfileHeader.HeaderText call and replays them whenever it is
 * invoked with a composer. The incoming changed value is ignored, and the stored changedBits is
 * passed with its lowest bit set.
 */
package unnamed

import androidx.compose.runtime.c_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier
import net.renvanix.ProfileHeader
import X0.t_2

class ComposableCardRenderer(val text: String,
    val modifier: Modifier,
    val color: Long,
    val width: Float,
    val textStyle: t_2,
    val height: Float,
    val onClick: () -> Unit,
    val changedBits: Int,
    val defaultBits: Int) : (p_2, Int) -> Unit {

    override operator fun invoke(composer: p_2, changed: Int) {
        ProfileHeader.HeaderText(text, modifier, color, width, textStyle, height, onClick, composer, c_2.z(changedBits or 1), defaultBits)
    }

}
