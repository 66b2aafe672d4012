package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider

/**
 * A [ViewModelProvider.Factory] that creates each [ViewModel] with the
 * [ViewModelInitializer] registered for its class.
 */
class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    /**
     * Creates a [ViewModel] for the given [Class] and [CreationExtras] using the first
     * [ViewModelInitializer] registered for that class.
     *
     * @param modelClass a [Class] whose instance is requested
     * @param extras an [CreationExtras] with defined initialization arguments.
     * @return a newly created [ViewModel]
     * @throws IllegalArgumentException if no initializer is registered for [modelClass]
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // Converted to a KClass so it can be compared with each registered clazz.
        val clazz = modelClass.kotlin
        // Matching uses exact class equality, so a subclass never uses its parent's initializer.
        // With duplicates, the first registered wins.
        val initializer = initializers.find {
            it.clazz == clazz
        }?.initializer
        // No match ends in the IllegalArgumentException below.
        return initializer?.invoke(extras) as T?
            ?: throw IllegalArgumentException(
                "No initializer set for given class ${clazz.qualifiedName}"
            )
    }
}
