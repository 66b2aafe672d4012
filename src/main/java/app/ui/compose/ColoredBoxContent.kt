/*
 * Forwards its stored size, colours, elevation and border width to Components.ColoredBox on every
 * invoke. It ignores the incoming Int and passes c_2.z(changedFlags or 1) instead, so bit 0 is
 * always set: 6 becomes 7, and 7 stays 7.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.Components

internal class ColoredBoxContent(val size: Float, val modifier: Modifier, val color:Long, val contentColor:Long, val elevation: Float, val borderWidth:Float, val changedFlags:Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        Components.ColoredBox(
            size,
            modifier,
            color,
            contentColor,
            elevation,
            borderWidth,
            composer,
            androidx.compose.runtime.c_2.z(changedFlags or 1)
        )
    }
}
