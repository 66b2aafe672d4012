/*
 * Emits the value, empty when null, to the finish and feature message flows.
 */
package app.torsavia

import com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaViaViewModel

suspend fun EmitProfileValuesAction(
    model: AddTorsaViaViewModel,
    value: String?
) {
    val text = value ?: ""
    model.finishMessage.emit(text)
    model._featureMessage.emit(text)
}
