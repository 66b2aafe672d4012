package k7

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the owner's view model store for even [kind] values up to 18,
 * otherwise its default creation extras.
 */
internal class ViewModelStoreLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // Even kinds up to 18 get the store; odd kinds or above 18 get creation extras, Empty
            // without defaults.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18 -> ownerLazy.value.viewModelStore
            else -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
}
