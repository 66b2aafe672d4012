/*
 * Forwards each repository parse-error notification to the feature message flow, replacing null
 * values with an empty string.
 */
package app.torsavia

import androidx.lifecycle.asFlow
import com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaViaViewModel

object HarmonyStateCollector {

    suspend operator fun invoke(model: AddTorsaViaViewModel) {
        val harmonyState = model.userRepository.parseErrorNotifier.asFlow()
        harmonyState.collect { value ->
            model._featureMessage.emit(value.orEmpty())
        }
    }
}
