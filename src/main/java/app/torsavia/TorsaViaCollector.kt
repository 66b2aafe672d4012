package app.torsavia

import androidx.lifecycle.viewModelScope
import com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaViaViewModel

object TorsaViaCollector {

    suspend operator fun invoke(model: AddTorsaViaViewModel) {
        val torsaVia = model.userRepository.stateFlowB.stateIn(model.viewModelScope)
        // StateFlow collection never completes, so this call suspends until the scope is
        // cancelled.
        torsaVia.collect { value ->
            model.state.value = false
            model.torsaViaState.value = value
        }
    }
}
