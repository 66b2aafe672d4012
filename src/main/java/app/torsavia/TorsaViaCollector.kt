package app.torsavia

import androidx.lifecycle.asFlow
import com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaViaViewModel

object TorsaViaCollector {

    suspend operator fun invoke(model: AddTorsaViaViewModel) {
        val torsaVia = model.userRepository.successNotifier.asFlow()
        // The collection never completes, so this call suspends until the scope is cancelled.
        torsaVia.collect { value ->
            model.state.value = false
            model.finishMessage.emit(value.orEmpty())
        }
    }
}
