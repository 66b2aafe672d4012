/*
 * Adapts one two-argument function object to many different composable renderers, picking one by
 * the kind field. Each branch casts the first argument to the composer type and content to the
 * type that branch expects, so a content of the wrong type throws ClassCastException. Most kinds
 * pass content, the composer and flags built from changed to a renderer. Kinds 2 and 3 render one
 * item of an interval list whose global index is changed. Kind 8 draws an icon button that flips a
 * boolean state.
 */
package app.ui.callbacks

import androidx.compose.runtime.c_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier
import app.resources2.DrawableIds
import B5.StateToggleLambda
import i1.ComposeHostView
import net.renvanix.ProfileHeader

/**
 * changed is the base of the flags in the forwarding kinds, the global item index in kinds 2 and
 * 3, and the value tested in kind 8; kind selects the branch, and content holds the object each
 * branch casts.
 */
class ContentRenderer(
    val changed: Int,
    val kind: Int,
    val content: Any?
) : (Any?, Any?) -> Unit {

    /**
     * Always selects kind 8, whose content is read as a boolean state that picks between the eye
     * and eye-off drawables.
     */
    constructor(changed: Int, content: androidx.compose.runtime.n0_2) : this(
        changed,
        8,
        content
    )

    override fun invoke(p1: Any?, p2: Any?) {
        // Any kind outside 0 to 11, negatives included, falls to the else branch and renders
        // content as a ComposeHostView.
        when (this.kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                (p2 as Number).toInt()
                // Setting the lowest bit before calling c_2.z means a changed of 4 is passed as 5,
                // while 5 stays 5.
                val flags = c_2.z(this.changed or 1)
                (this.content as ContentLambda).Content(composer, flags)
            }

            1 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                (p2 as Number).toInt()
                val flags = c_2.z(this.changed or 1)
                G.n_2.a(this.content as Modifier, composer, flags)
            }

            2 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                // The body runs when the low two bits of p2 are not 2 or when z on the composer
                // returns false; otherwise only P is called. Example: p2 = 6 has low bits 2, so
                // the outcome then rests on z.
                if ((p2 as Number).toInt() and 3 != 2 || !(composer as t_2).z()) {
                    val itemProvider = this.content as H.j_2
                    val provider = itemProvider.b.a
                    val index0 = this.changed
                    // The lookup finds the interval holding the global index, and subtracting its
                    // start a gives the local index, so changed = 12 in an interval starting at 10
                    // renders item 2.
                    val interval = provider.c(index0)
                    val index = index0 - interval.a
                    val intervalContent = interval.c as H.g_2
                    intervalContent.c.invoke(itemProvider.c, index, composer, 0)
                } else {
                    (composer as t_2).P()
                }
            }

            3 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                if ((p2 as Number).toInt() and 3 != 2 || !(composer as t_2).z()) {
                    val itemProvider = this.content as I.x_2
                    // Unlike kind 2, the provider comes from calling a() on b, and the item lambda
                    // is field b of the interval content, called with itemProvider.d as its first
                    // argument.
                    val provider = itemProvider.b.a()
                    val index0 = this.changed
                    val interval = provider.c(index0)
                    val index = index0 - interval.a
                    val item =
                        (interval.c as I.q_2)
                    item.b.invoke(itemProvider.d, index, composer, 0)
                } else {
                    (composer as t_2).P()
                }
            }

            4 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                (p2 as Number).toInt()
                val flags = c_2.z(this.changed or 1)
                (this.content as K0.a1_2).Content(composer, flags)
            }

            5 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                (p2 as Number).toInt()
                val flags = c_2.z(this.changed or 1)
                M.k0_2.h(this.content as R.Y_2, composer, flags)
            }

            6 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                (p2 as Number).toInt()
                val flags = c_2.z(this.changed or 1)
                (this.content as M.s1_2).a(composer, flags)
            }

            7 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                (p2 as Number).toInt()
                val flags = c_2.z(this.changed or 1)
                ProfileHeader.e(this.content as f0.d_2, composer, flags)
            }
            8 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                // This kind masks p2 with 11 instead of 3, so p2 = 6 (0110 masked by 1011) gives
                // 2, the same as p2 = 2.
                if ((p2 as Number).toInt() and 11 != 2 || !(composer as t_2).z()) {
                    // Nothing is emitted in this kind unless Y0.x_2.a(changed, 7) returns true.
                    if (Y0.x_2.a(this.changed, 7)) {
                        val icon: x0.g_2
                        val c2 = this.content as androidx.compose.runtime.n0_2
                        val composerImpl = composer as t_2
                        // A true state value selects the eye drawable and false the eye-off
                        // drawable; each path sits between its own U call with a distinct number
                        // and an r(false) call.
                        if (c2.value as Boolean) {
                            composerImpl.U(354310514)
                            icon = ProfileHeader.Y(composerImpl, DrawableIds.ic_p_eye)
                            composerImpl.r(false)
                        } else {
                            composerImpl.U(354310620)
                            icon = ProfileHeader.Y(composerImpl, DrawableIds.ic_p_eye_off)
                            composerImpl.r(false)
                        }
                        composerImpl.U(354310728)
                        @Suppress("UNCHECKED_CAST")
                        val function = composerImpl.J().let { o ->
                            if (o === androidx.compose.runtime.o_2.b) {
                                StateToggleLambda(7, c2).also { composerImpl.f0(it) }
                            } else {
                                o
                            }
                        } as () -> Unit
                        composerImpl.r(false)
                        // The toggle lambda goes in as the first argument, and the chosen icon
                        // reaches S.Q_2.a only through the lambda built by f0.e_2.c.
                        S.Q_2.a(
                            function, null, false, null,
                            f0.e_2.c(-1777189427, composerImpl, C6.h_2(icon, 11)), composerImpl, 24582
                        )
                    }
                } else {
                    (composer as t_2).P()
                }
            }
            9 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                (p2 as Number).toInt()
                val flags = c_2.z(this.changed or 1)
                (this.content as V.B_2).Content(composer, flags)
            }
            10 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                (p2 as Number).toInt()
                val flags = c_2.z(this.changed or 1)
                androidx.compose.foundation.lazy.layout.Y_2.c(this.content as f0.d_2, composer, flags)
            }
            11 -> {
                val composer = p1 as androidx.compose.runtime.p_2
                (p2 as Number).toInt()
                val flags = c_2.z(this.changed or 1)
                (this.content as i1.v_2).Content(composer, flags)
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.p_2
                (p2 as Number).toInt()
                val flags = c_2.z(this.changed or 1)
                (this.content as ComposeHostView).Content(composer, flags)
            }
        }
    }
}
