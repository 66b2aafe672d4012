/*
 * Handles a successful response in one of two ways, chosen by kind. Kind 0 maps a planets response
 * into the view model's natalChart and sends four signs to the Selnodex profile. Any other kind
 * maps a user entity into userData, identifies the user with Selnodex, and builds a profile with
 * age, contact and birth attributes. It then copies user and chart values into the analytics
 * tracker and saves the name to preferences. Both branches end with onDone. The sign properties in
 * the user branch read natalChart, so they hold values only if a kind-0 result was handled
 * earlier.
 */
package userops

import app.helpers.DateUtils
import app.preferences.AppPreferences
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexProfile
import com.selnodex.models.SelnodexProfileParameters
import com.ellano.app.model.garrilixData.basicPlanets.ResponsePlanets
import com.ellano.app.model.userData.UserEntity
import com.ellano.app.model.userData.UserVO
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import result.SuccessResult
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

/**
 * kind must match the payload type, because res.data is cast without a check and a mismatch throws
 * ClassCastException.
 */
class UserLoadedHandler(private val userViewModel: GetUserViewModel, private val onDone: () -> Unit, private val kind: Int) : (SuccessResult) -> Unit {

    override fun invoke(res: SuccessResult) {
        if(kind == 0) {
            val dto = res.data as ResponsePlanets
            userViewModel.natalChart.value = userViewModel.planetsMapper.map(dto)
            // The chart is read back after assignment, so a null mapping result skips the profile
            // update while onDone still runs.
            val chart = userViewModel.natalChart.value
            if (chart != null) {
                val p = chart.planets
                if (p != null) {
                    val builder = SelnodexProfileParameters.Builder().withCustomAttribute("sun", p.sun.sign).withCustomAttribute("moon", p.moon.sign).withCustomAttribute("ascendant", p.ascendant.sign).withCustomAttribute("ascendantLord", p.ascendantLord.sign)
                    // The callback is empty, so the update's outcome is not acted on.
                    Selnodex.updateProfile(builder.build()) {}
                }
            }
            onDone()
        }else {
            val dto = res.data as UserEntity
            userViewModel.userData.value = userViewModel.userMapper.map(dto)
            val user: UserEntity? = dto

            // The user is identified by userId before any profile parameters are sent.
            Selnodex.identify(user!!.userId) { }
            val birthDate = dto.birthDate
            val today = LocalDate.now()
            // Period.between counts whole years, so a birth date one day short of its 30th
            // anniversary gives "29". Any parse failure, such as a null date or a format that
            // differs from the saved pattern, is caught and gives "-1".
            val ages = try {
                val pattern = DateUtils.getSavedDateFormat()
                val formatter = DateTimeFormatter.ofPattern(pattern)
                val birthDate = LocalDate.parse(birthDate, formatter)
                val age = Period.between(birthDate, today).years
                age.toString()
            } catch (e: Exception) {
                val birthDate = "-1"
                birthDate
            }
            val paramsBuilder = SelnodexProfileParameters.Builder()
                .withEmail(dto.email)
                .withFirstName(dto.name)
                .withLastName(dto.surname)
                .withPhoneNumber(dto.phoneAreaCode + " " + dto.phoneNumber)
                .withGender(
                    when (dto.gender) {
                        // 1 maps to male and 2 to female; every other code, including 0, maps to
                        // OTHER.
                        1 -> SelnodexProfile.Gender.MALE
                        2 -> SelnodexProfile.Gender.FEMALE
                        else -> SelnodexProfile.Gender.OTHER
                    }
                )
                .withCustomAttribute("birthDay", dto.birthDate)
                .withCustomAttribute("birthHour", dto.birthHour)
                .withCustomAttribute("birthMinute", dto.birthMinute)
                .withCustomAttribute("occupation", dto.jobText)
                .withCustomAttribute("relationship", dto.relationshipText)
                .withCustomAttribute(
                    "user_language",
                    AppPreferences.getAppLanguage()
                )
                .withCustomAttribute("age", ages)
                .withCustomAttribute("platform", "Android")

            // The attribute is added only when the stored flag is true; a missing flag counts as
            // false.
            if (AppPreferences.preferences.getBoolean("isWebUser", false)) {
                paramsBuilder.withCustomAttribute("isWebUser", "true")
            }

            // The current country is sent only when a non-empty value is stored.
            val current_country = AppPreferences.preferences.getString("current_country", null)
            if (!current_country.isNullOrEmpty()) {
                paramsBuilder.withCustomAttribute("current_country", current_country)
            }

            // countryName is preferred as birthCity. Failing that, birthPlace is used, cut to its
            // first 49 characters: a 60-character place keeps 49, and a 40-character one is
            // unchanged.
            if(!dto.countryName.isNullOrEmpty()) {
                paramsBuilder.withCustomAttribute("birthCity", (dto.countryName!!))
            }else {
                if(!dto.birthPlace.isNullOrEmpty()) {
                    var countryName = (dto.birthPlace!!)
                    if(countryName.length > 49) {
                        countryName = countryName.substring(0, 49)
                    }
                    paramsBuilder.withCustomAttribute("birthCity", countryName)
                }
            }

            val paramsBuilderR = paramsBuilder.build()
            // The error callback ignores its argument.
            Selnodex.updateProfile(
                paramsBuilderR,
            ) { error ->
            }

            val uvm = userViewModel.userData

            val userVO = uvm.value
            val myTracker = userViewModel.analyticsTracker
            // The analytics user id and currentUserId are set only when userData holds a value
            // with a non-null id.
            if (userVO != null) {
                val id = userVO.id
                if (id != null) {
                    myTracker.analytics.setUserId(id)
                    myTracker.currentUserId = id
                }
            }

            // Each property reads uvm.value again; a null value gives a null property.
            myTracker.setUserProperty(
                "user_id",
                ((uvm.value as UserVO?)?.let { (it.id) })
            )
            myTracker.setUserProperty(
                "user_city",
                ((uvm.value as UserVO?)?.let { (it.birthInfo?.city) })
            )
            myTracker.setUserProperty(
                "user_country",
                 ((uvm.value as UserVO?)?.let { (it.birthInfo?.country) })
            )
            myTracker.setUserProperty(
                "user_language",
                AppPreferences.getAppLanguage()
            )
            myTracker.setUserProperty(
                "user_birthday",
                ((uvm.value as UserVO?)?.let { (it.birthInfo?.date) })
            )
            myTracker.setUserProperty(
                "user_birth_hour",
                ((uvm.value as UserVO?)?.let { (it.birthInfo?.time) })
            )
            // toString turns a missing id into the string "null" rather than null, as do the next
            // two properties.
            myTracker.setUserProperty(
                "user_job_id",
                ((uvm.value as UserVO?)?.let { (it.jobInfo?.id) }).toString()
            )
            myTracker.setUserProperty(
                "user_gender_id",
                ((uvm.value as UserVO?)?.let { (it.genderInfo?.id) }).toString()
            )
            myTracker.setUserProperty(
                "user_relationship_id",
                ((uvm.value as UserVO?)?.let { (it.relationshipInfo?.id) }).toString()
            )
            // These are null unless a kind-0 result has already filled natalChart.
            myTracker.setUserProperty(
                "sun_sign",
                userViewModel.natalChart.value?.planets?.sun?.sign
            )
            myTracker.setUserProperty(
                "moon_sign",
                userViewModel.natalChart.value?.planets?.moon?.sign
            )
            myTracker.setUserProperty(
                "asc_sign",
                userViewModel.natalChart.value?.planets?.ascendant?.sign
            )
            myTracker.setUserProperty(
                "invited_user_count",
                ((uvm.value as UserVO?)?.let { ((it.profileStats?.invitedUsersText)) })
            )
            // The name is stored with the "user_name" string, and onDone runs only after every
            // profile and tracker call above.
            AppPreferences.putValue(user.name, "user_name")
            onDone()
        }
    }
}
