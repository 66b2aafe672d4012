/*
 * Wraps a function as a zero-argument lambda whose kind selects the result: Unit after calling it,
 * the result cast to a ViewModelStoreOwner, or, for kind 13, a list.
 */
package app.torsavia

import androidx.lifecycle.ViewModelStoreOwner
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

class ViewModelOwnerSupplier(
    val function: () -> Any?,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        4, 5, 14, 15, 16, 19, 24 -> {
            function()
            Unit
        }
        // An unverifiable peer certificate yields an empty list instead of an error
        13 -> try {
            function() as List<*>
        } catch (_: SSLPeerUnverifiedException) {
            emptyList<Any>()
        }

        // A result that is not a ViewModelStoreOwner throws ClassCastException here.
        0, 1, 2, 3, 6, 7, 8, 9, 10, 11, 12, 17, 18, 20, 21, 22, 23, 25, 26, 27, 28 -> function() as ViewModelStoreOwner
        else -> {
            function()
            Unit
        }
    }

}
