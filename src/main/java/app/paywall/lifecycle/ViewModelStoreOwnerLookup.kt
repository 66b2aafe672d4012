/*
 * Reads a shared Lazy only when invoked and casts its value to ViewModelStoreOwner. Even indexes
 * from 0 to 28 return the owner's store, and any other index returns its default creation extras.
 */
package app.paywall.lifecycle

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerLookup(private val viewModelLazy: Lazy<*>,private val caseIndex: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when(caseIndex){
            0,2,4,6,8,10,12,14,16,18,20,22,24,26,28 ->{
                return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            }
            else -> {
                val owner = viewModelLazy.value as ViewModelStoreOwner
                // An owner that does not implement HasDefaultViewModelProviderFactory gets
                // CreationExtras.Empty instead.
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
