/*
 * Turns one untyped argument into a screen action, picking the action by the tabIndex fixed at
 * construction. Index 0 shares a view from a coroutine, 1 to 5 push a list into one of the shared
 * view model's cache collections, 6 and 7 navigate, and any other index hands the argument to
 * updateState. The argument's required type therefore depends on tabIndex, so callers must pass
 * what that index casts to.
 */
package app.garrilix

import android.os.Bundle
import android.view.View
import app.resources2.ResourceIds
import app.ui.sidesheet.LifecycleScopes
import com.ellano.app.presentation.ui.garrilix.GarriLixFragmentBinding
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment

class GarriLixActionHandler(
    val binding: GarriLixFragmentBinding,
    val tabIndex: Int
) : (Any?) -> Unit {


    override fun invoke(it: Any?): Unit {

        when (tabIndex) {

            0 -> {
                // Index 0 needs a non-null View, and sharing suspends, so it runs in the scope
                // that LifecycleScopes returns for the binding.
                val view = it as View
                LifecycleScopes.scopeOf(binding)
                    .launch {
                        shareGarriLix(
                            view,
                            binding
                        )
                    }
            }

            // For 1 to 5 a null argument does nothing, and a non-null one must be a List.
            1 -> it?.let {
                binding.sharedViewModel().cacheManager.planets.update(it as List<*>)
            }

            2 -> it?.let {
                binding.sharedViewModel().cacheManager.houses.update(it as List<*>)
            }

            3 -> it?.let {
                binding.sharedViewModel().cacheManager.aspects.update(it as List<*>)
            }

            4 -> it?.let {
                binding.sharedViewModel().cacheManager.planetHouses.update(it as List<*>)
            }

            5 -> it?.let {
                binding.sharedViewModel().cacheManager.identities.update(it as List<*>)
            }

            6 -> {
                NavHostFragment.findNavController(binding).navigateUp()
            }

            7 -> {

                Bundle().putInt(
                    "ask_ralterex_click",
                    1
                )

                // Navigates by action id with null arguments and null options.
                NavHostFragment.findNavController(binding).navigate(
                    ResourceIds.action_fragmentGarriLix_to_ralterexFragment,
                    null,
                    null
                )
            }

            else -> {
                // Every index outside 0 to 7, negatives included, needs a non-null Boolean.
                binding.updateState(it as Boolean)
            }
        }
    }
}
