/*
 * Casts the delegate to Function0 at construction, then calls it afresh on each invoke and casts
 * the result to ViewModelStoreOwner.
 */
package app.paywall.lifecycle

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerSupplier(delegate: Lambda<*>,private val caseIndex: Int) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    private val delegate: Function0<*> = delegate as Function0<*>

    override fun invoke(): ViewModelStoreOwner {
        return delegate() as ViewModelStoreOwner
    }
}
