/*
 * Returns either the view-model store or the creation extras of a lazily resolved owner, chosen by
 * a fixed kind, so the owner is resolved only on the first call.
 */
package app.account

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerAccessor(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : () -> Any {

    // Even kinds give the owner's store, all others its default creation extras
    override fun invoke(): Any {
        return when (kind) {
            // Only kinds 0 through 28 reach this branch; a kind of 30 or a negative kind falls
            // through to the extras.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24,
            26, 28 -> ownerLazy.value.viewModelStore
            else -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
