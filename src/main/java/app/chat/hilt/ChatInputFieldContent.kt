/*
 * Supplies the composable slots of the chat input and of the email and password form fields.
 * invoke casts its first argument to Composer and its second to the Int flags, then emits the
 * content picked by variant. Variant 0 passes the localized placeholder text to p1_2.b, and
 * variant 1 builds or reuses a vector and hands it to T.b. The remaining variants pass the email,
 * password or repeated-password string to p1_2.b; from variant 8 on, the call also gets
 * AppColors.labelColor, a value from aa.a_2.K(16) and AppFonts.labelFont. The only state outside
 * the object is the vector cached in d_2.b, which every instance shares.
 */
package app.chat.hilt

import S.T
import S.p1_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.resources2.StringIds
import app.ui.theme.AppColors
import app.ui.theme.AppFonts
import r0.D_2
import r0.y0_2
import x0.B_2
import x0.L_2

/**
 * context resolves every string; variant selects the slot, and any value outside 0 through 9 falls
 * to the repeated-password branch.
 */
class ChatInputFieldContent(
    val context: Context,
    val variant: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * A p1 that is not a Composer, or a p2 that is not an Int, throws ClassCastException at the
     * cast in the chosen branch, before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val ctx = context
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // Each branch skips when the flags masked with 11 equal 2 and the composer can
                // skip, so that group keeps its previous output.
                if ((p2 as Int and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only variant 0 sets the third argument, to D_2.c; the later text branches
                    // pass 0L there or, from variant 8 on, AppColors.labelColor.
                    p1_2.b(
                        ctx.getString(StringIds.type_something),
                        null,
                        D_2.c,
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

            1 -> {
                val composer = p1 as Composer
                if ((p2 as Int and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Send icon vector, built once and cached
                    var lazyValue = com.google.android.play.core.appupdate.d_2.b
                    // The vector is built only while d_2.b is null; after the first build, every
                    // instance and every recomposition reuses the stored value, so edits to the
                    // path below take effect only when the cache starts out empty.
                    if (lazyValue == null) {
                        val builder = x0.e_2(
                            "AutoMirrored.Outlined.Send",
                            24.0f,
                            24.0f,
                            24.0f,
                            24.0f,
                            0L,
                            0,
                            true,
                            96,
                        )
                        L_2.DefaultGroupName
                        // fill wraps D_2.b and is later handed, with the command list, to
                        // x0.e_2.a.
                        val fill = y0_2(D_2.b)
                        val pb = x0.h_2()
                        // Entries go into pb.a in call order, and the direct adds sit between pb's
                        // own a and b calls, so the order of these lines is part of the built
                        // vector.
                        val pathCommands = pb.a
                        pathCommands.add(x0.p_2(4.01f, 6.03f))
                        pb.b(7.51f, 3.22f)
                        pb.b(-7.52f, -1.0f)
                        pb.b(0.01f, -2.22f)
                        pathCommands.add(x0.x_2(7.5f, 8.72f))
                        pb.a(4.0f, 17.97f)
                        pathCommands.add(B_2(-2.22f))
                        pb.b(7.51f, -1.0f)
                        pathCommands.add(x0.p_2(2.01f, 3.0f))
                        pb.a(2.0f, 10.0f)
                        pb.b(15.0f, 2.0f)
                        pb.b(-15.0f, 2.0f)
                        pb.b(0.01f, 7.0f)
                        pb.a(23.0f, 12.0f)
                        pb.a(2.01f, 3.0f)
                        pathCommands.add(x0.l)
                        // The commands and fill go into builder before builder.b() yields the
                        // value that is stored in d_2.b.
                        x0.e_2.a(builder, pathCommands, fill)
                        lazyValue = builder.b()
                        com.google.android.play.core.appupdate.d_2.b = lazyValue
                    }
                    // The cached vector, the localized send string and the modifier from
                    // c_2.h(Modifier, 24) go to T.b along with the composer.
                    val modifier = androidx.compose.foundation.layout.c_2.h(Modifier, 24)
                    T.b(lazyValue, ctx.getString(StringIds.send), modifier, 0L, composer, 384, 8)
                }
            }

            // Variants 2, 3 and 6 make the same email call, and variants 4 and 7 the same password
            // call; all five pass 0L in the third and fourth arguments and end with 0, 0, 131070.
            2 -> {
                val composer = p1 as Composer
                if ((p2 as Int and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    p1_2.b(
                        ctx.getString(StringIds.email), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }

            3 -> {
                val composer = p1 as Composer
                if ((p2 as Int and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    p1_2.b(
                        ctx.getString(StringIds.email), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }

            4 -> {
                val composer = p1 as Composer
                if ((p2 as Int and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    p1_2.b(
                        ctx.getString(StringIds.password), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }

            // Differs from the password branches only in its string, password_again.
            5 -> {
                val composer = p1 as Composer
                if ((p2 as Int and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    p1_2.b(
                        ctx.getString(StringIds.password_again), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 131070
                    )
                }
            }

            6 -> {
                val composer = p1 as Composer
                if ((p2 as Int and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    p1_2.b(
                        ctx.getString(StringIds.email), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }

            7 -> {
                val composer = p1 as Composer
                if ((p2 as Int and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    p1_2.b(
                        ctx.getString(StringIds.password), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }

            // Variants 8, 9 and the else branch share labelColor, the K(16) value and labelFont,
            // with 1576320 and 130994 in place of 0 and 131070; only the string differs between
            // them: email, password or password_again.
            8 -> {
                val composer = p1 as Composer
                if ((p2 as Int and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    p1_2.b(
                        ctx.getString(StringIds.email),
                        null,
                        AppColors.labelColor,
                        aa.a_2.K(16),
                        null,
                        null,
                        AppFonts.labelFont,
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
                        1576320,
                        0,
                        130994,
                    )
                }
            }

            9 -> {
                val composer = p1 as Composer
                if ((p2 as Int and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    p1_2.b(
                        ctx.getString(StringIds.password),
                        null,
                        AppColors.labelColor,
                        aa.a_2.K(16),
                        null,
                        null,
                        AppFonts.labelFont,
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
                        1576320,
                        0,
                        130994,
                    )
                }
            }

            else -> {
                val composer = p1 as Composer
                if ((p2 as Int and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    p1_2.b(
                        ctx.getString(StringIds.password_again),
                        null,
                        AppColors.labelColor,
                        aa.a_2.K(16),
                        null,
                        null,
                        AppFonts.labelFont,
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
                        1576320,
                        0,
                        130994,
                    )
                }
            }
        }
    }
}
