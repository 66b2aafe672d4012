/*
 * Renders a text label inside a row-scoped slot: invoke picks one of two p1_2.b calls by variant,
 * passing either the raw label or CommonUi.formatLabel(label), together with the composer it
 * receives. Variant 0 sends the label as given, with null in the seventh argument. Every other
 * variant formats the label first, fills that argument from X_2.c(composer).i.a.f and ends with a
 * different last integer. The object holds no state beyond its two constructor values, so each
 * call depends only on them and on the composer and flags passed in.
 */
package app.chat.hilt

import S.X_2
import S.p1_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.ui.common.CommonUi
import r0.D_2

/**
 * Holds the label text and a variant selector; only 0 is told apart, and any other value takes the
 * formatted path.
 */
class ButtonLabelContent(
    val label: String,
    val variant: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(
        scope: RowScope,
        p1: Composer,
        p2: Int,
    ) {
        when (variant) {
            0,
            -> {
                val composer = p1
                // Skips the body when the flags masked with 0x51 equal 16 and the composer reports
                // it can skip; otherwise the label is emitted again.
                if ((p2 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    p1_2.b(
                        label,
                        null,
                        D_2.b,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        384,
                        0,
                        131066,
                    )
                }
            }

            // Variant 1 and the else branch make the same call, so changing only one of them makes
            // variant 1 differ from variants 2 and up.
            1,
            -> {
                val composer = p1
                if ((p2 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    p1_2.b(
                        CommonUi.formatLabel(label),
                        null,
                        D_2.b,
                        0L,
                        null,
                        null,
                        X_2.c(composer).i.a.f,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        384,
                        0,
                        131002,
                    )
                }
            }

            else -> {
                val composer = p1
                if ((p2 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    p1_2.b(
                        CommonUi.formatLabel(label),
                        null,
                        D_2.b,
                        0L,
                        null,
                        null,
                        X_2.c(composer).i.a.f,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        384,
                        0,
                        131002,
                    )
                }
            }
        }
    }
}
