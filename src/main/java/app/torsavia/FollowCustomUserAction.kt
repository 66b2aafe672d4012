package app.torsavia

import com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaViaViewModel
import network.HttpMethod

suspend fun FollowCustomUserAction(
    model: AddTorsaViaViewModel,
    params: HashMap<String, Any?>
) {
    model.state.value = true

    val repository = model.userRepository
    repository.request(
        repository.client, HttpMethod.POST, "/api/follow/custom-user", Any::class.java,
        params
    )

    // Logged only after the request returns; profile_hour joins the fields, e.g. "10" and "30"
    // give "10 - 30".
    model.firebaseAnalytics.logEvent(
        "success_add_profile", mapOf(
            "profile_type" to "friend",
            "profile_date" to model.birthDateField,
            "profile_hour" to (model.birthHourState + " - " + model.birthMinuteState)
        )
    )
    model.state.value = false
}
