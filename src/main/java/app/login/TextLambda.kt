/*
 * Draws the given text through TextComponents.Text in a fixed color from Colors.color, skipping
 * when the composer allows. The two kind branches are identical, so kind does not change the
 * output.
 */
package app.login

import androidx.compose.runtime.Composer
import colors.Colors
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import uikit.TextComponents

class TextLambda(val text: String, val kind: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Skips only when flags masked with 0xb equals 2 and the composer is skipping;
                // e.g. flags 2 may skip, while flags 3 gives 3 and never skips.
                if (flags and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = Colors.color(4294967295L)
                    // Only the text and color arguments are set here; every other styling argument
                    // stays at zero or null.
                    TextComponents.Text(
                        text, null, color, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066
                    )
                }
            }
            else -> {
                if (flags and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = Colors.color(4294967295L)
                    TextComponents.Text(
                        text, null, color, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066
                    )
                }
            }
        }
    }
}
