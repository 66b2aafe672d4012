/*
 * Wraps a lazily resolved ViewModelStoreOwner in a no-argument function. The function returns
 * either the owner's store or its creation extras, depending on the integer kind fixed at
 * construction. Every branch reads ownerProvider.value, so the owner is resolved on the first
 * invoke and the Lazy hands back the same owner after that. The result is typed Any, so callers
 * must cast it to ViewModelStore or CreationExtras to match the kind they passed.
 */
package app.selvitec

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras

// Even kinds return the owner's ViewModelStore, odd kinds its default creation extras.
class ViewModelAccessor(
    val ownerProvider: Lazy<ViewModelStoreOwner>,
    val kind: Int,
) : () -> Any {
    /**
     * Nothing is cached here: each call reads the owner's property again rather than keeping an
     * earlier result.
     */
    override fun invoke(): Any {
        // Each listed case repeats one of two bodies, so within 0 to 28 only parity matters. For
        // example, kind 6 gives the same result as kind 0, and kind 7 the same as kind 1.
        return when (kind) {
            0 -> ownerProvider.value.viewModelStore
            // An owner that does not implement HasDefaultViewModelProviderFactory fails the safe
            // cast and gets CreationExtras.Empty, so this branch never yields null.
            1 -> (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: EmptyCreationExtras
            2 -> ownerProvider.value.viewModelStore
            3 -> (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: EmptyCreationExtras
            4 -> ownerProvider.value.viewModelStore
            5 -> (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: EmptyCreationExtras
            6 -> ownerProvider.value.viewModelStore
            7 -> (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: EmptyCreationExtras
            8 -> ownerProvider.value.viewModelStore
            9 -> (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: EmptyCreationExtras
            10 -> ownerProvider.value.viewModelStore
            11 -> (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            12 -> ownerProvider.value.viewModelStore
            13 -> (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            14 -> ownerProvider.value.viewModelStore
            15 -> (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            16 -> ownerProvider.value.viewModelStore
            17 -> (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            18 -> ownerProvider.value.viewModelStore
            19 -> (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            20 -> ownerProvider.value.viewModelStore
            21 -> (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            22 -> ownerProvider.value.viewModelStore
            23 -> (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            24 -> ownerProvider.value.viewModelStore
            25 -> (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            26 -> ownerProvider.value.viewModelStore
            27 -> (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            // Kind 28 is the last explicit case. Kinds above 28 and all negative kinds reach else
            // and get creation extras, so kind 30 or -2 returns extras even though they are even.
            28 -> ownerProvider.value.viewModelStore
            else -> (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
        }
    }
}
