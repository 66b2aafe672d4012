package app.torsavia

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class LazyOwnerStoreSupplier(
    val viewModelOwnerLazy: Lazy<ViewModelStoreOwner>,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    // Even kinds up to 28 supply the owner's store, every other kind its creation extras
    override fun invoke(): Any? = when (kind) {
        // Reading the lazy value creates the owner on first use; owners without default extras get
        // CreationExtras.Empty.
        0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> viewModelOwnerLazy.value.viewModelStore
        else -> (viewModelOwnerLazy.value as?
                HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

}
