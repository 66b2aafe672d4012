/*
 * Posts the given params to the custom-user follow endpoint, holding the model's state flag true
 * while the request runs and logging an analytics event only when the response counts as a
 * success.
 */
package app.torsavia

import com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaViaViewModel
import network.HttpMethod
import util.ApiResults

suspend fun FollowCustomUserAction(
    model: AddTorsaViaViewModel,
    params: HashMap<String, Any?>
) {
    // Set before the request and cleared at the end whether or not the response counts as a
    // success.
    model.state.value = true

    val repository = model.userRepository
    val response = repository.request(
        repository.client, HttpMethod.POST, "/api/follow/custom-user", Any::class.java,
        params
    )

    // Logged only after the request succeeds; profile_hour joins the fields, e.g. "10" and "30"
    // give "10 - 30".
    if (ApiResults.isSuccess(response)) {
        model.firebaseAnalytics.logEventWithParams(
            "success_add_profile", listOf(
                "profile_type" to "friend",
                "profile_date" to model.birthDate.value,
                "profile_hour" to (model.birthHour.value + " - " + model.birthMinute.value)
            )
        )
    }
    model.state.value = false
}
