/*
 * Defers a one-argument static call behind a zero-argument function. The constructor index selects
 * one of thirteen targets, each of which gets the same stored arg, and invoke() returns that
 * target's result as Any?.
 */
package app.braze.calls

import com.braze.Braze
import com.braze.support.ValidationUtils
import com.braze.support.WebContentUtils
import com.braze.ui.support.UriUtils

class IndexedSupplier(val arg: kotlin.jvm.internal.K_2, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any index outside 0 to 11, including a negative one, reaches UriUtils.b.
        return when (index) {
            0 -> Braze.z1(arg)
            1 -> Braze.R2(arg)
            2 -> Braze.l(arg)
            3 -> com.braze.communication.dust.g_2.a(arg)
            4 -> com.braze.communication.dust.h_2.a(arg)
            5 -> com.braze.communication.dust.h_2.b(arg)
            6 -> com.braze.managers.j_2.a(arg)
            7 -> com.braze.storage.p_2.a(arg)
            8 -> ValidationUtils.e(arg)
            9 -> WebContentUtils.i(arg)
            10 -> WebContentUtils.b(arg)
            11 -> UriUtils.c(arg)
            else -> UriUtils.b(arg)
        }
    }
}
