/*
 * Takes an untyped value, casts it to a user profile and feeds that profile to two analytics
 * sinks: Braze attributes as a map and Facebook properties as a Bundle of strings. The Braze user
 * is changed before the attributes are updated, so they land on that user.
 */
package app.home.handlers

import android.os.Bundle
import app.helpers.DateUtils
import app.preferences.AppPreferences
import com.ellano.app.model.userData.UserVO
import com.ellano.app.presentation.ui.bottomNav.home.HomeFragmentBinding
import java.time.LocalDate
import java.util.Date

/**
 * When a user profile is present, marks the trigger event, identifies the user in Braze with their
 * attributes and logs a Facebook "session_start" event.
 */
class SessionStartLogger(private val fragment: HomeFragmentBinding) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A value of any other type throws ClassCastException here; null skips all the work.
        val user = value as UserVO?
        if (user != null) {
            // Resolves the shared view model up front
            fragment.sharedDataViewModel

            AppPreferences.putValue(true, "trigger_event")

            /* Bind identity and attributes. */
            val id = user.id ?: ""
            fragment.brazeEventManager.braze.value.changeUser(id)
            val attrs = mutableListOf<Pair<String, Any?>>()
            attrs += "name" to user.name
            attrs += "user_relationship_id" to user.relationshipInfo.id
            // RegisterDate is the current time at each session start, not a stored date.
            attrs += "RegisterDate" to Date()
            attrs += "user_language" to AppPreferences.getAppLanguage()
            attrs += "user_occupation_id" to user.jobInfo.id
            attrs += "user_gender_id" to user.genderInfo.id
            attrs += "user_country" to user.birthInfo.formattedPlace
            attrs += "is_premium" to fragment.sharedDataViewModel.premiumCacheManager.isPremium()
            // user_birthday holds the computed age, while the Bundle below sends the raw birth
            // date under the same key.
            attrs += "user_birthday" to DateUtils.calculateAge(user.birthInfo.date, LocalDate.now())

            // Null-valued pairs are dropped, so Braze only receives attributes that have a value.
            fragment.brazeEventManager.updateUserAttributes(attrs.mapNotNull { (key, v) -> v?.let { key to it } }.toMap())

            val props = Bundle().apply {
                putString("user_birthday", user.birthInfo.date)
                putString("user_gender", user.genderInfo.id.toString())
                putString("user_relationship", user.relationshipInfo.id.toString())
                putString("user_job", user.jobInfo.id.toString())
                putString("user_city", user.birthInfo.formattedPlace)
                putString("user_language", AppPreferences.getAppLanguage())
                // is_premium here carries the plan name, not the Boolean sent to Braze.
                putString("is_premium", fragment.sharedDataViewModel.getPlanName())
            }

            // Facebook logger
            fragment.facebookEventUtil.facebookLogger.logEvent("session_start", props)
        }
    }
}
