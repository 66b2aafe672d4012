package app.torsavia

import androidx.lifecycle.viewModelScope
import com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaViaViewModel

object HarmonyStateCollector {

    suspend operator fun invoke(model: AddTorsaViaViewModel) {
        // The suspending stateIn waits for the first value before returning.
        val harmonyState = model.userRepository.stateFlowD.stateIn(model.viewModelScope)
        harmonyState.collect { value ->
            model.harmonyStatus.value = value
        }
    }
}
