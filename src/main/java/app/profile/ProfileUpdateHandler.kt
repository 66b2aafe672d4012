/*
 * Routes each action of the profile update screen through one callable whose caseId picks the
 * branch. Cases 0 to 5 open the city, time and list pickers or go back. Case 6 fills the three
 * pick lists from the category state, and case 7 checks the form and submits it. On the first
 * submit, case 7 attaches observers that build new handlers with caseId plus 1 to 4. Branches 8,
 * 9, 10 and the else branch then receive the update's loading flag, success message, error message
 * and the refreshed user data. All state lives on the fragment and its view models, and the
 * handler only reads and writes it.
 */
package app.profile

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.ellano.app.presentation.ui.appDialogs.SearchItemDialog
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.category.CategorySuccess
import app.category.ErrorLoaded
import app.category.RagUiState
import app.preferences.AppPreferences
import app.resources2.StringIds
import app.ui.binding2.FormBinding2
import app.ui.citysearch.CityQueryDialog
import app.ui.citysearch.TimePickerFragment
import app.ui.dialog.AppHelper
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.garrilixData.basicPlanets.NatalChartVO
import com.ellano.app.model.userData.UserDataUpdate
import com.ellano.app.model.userData.UserVO
import com.ellano.app.presentation.ui.bottomNav.profil.profileUpdate.ProfileUpdateFragment
import java.util.regex.Pattern
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment

// Shared callback for the profile update screen; caseId selects the action it performs.
class ProfileUpdateHandler(val fragment: ProfileUpdateFragment, val caseId: Int) : Lambda<Any>(1),
    (Any?) -> Any {
    /**
     * Every branch returns Unit, which only satisfies the one-argument function type. Cases 0 to
     * 5, case 7 and the else branch ignore p and read from the fragment instead. Cases 6, 8, 9 and
     * 10 cast p to the type their observer delivers, so pairing a caseId with a value of another
     * type throws ClassCastException.
     */
    override fun invoke(p: Any?): Any {
        when (caseId) {
            0 -> {
                val cityName = fragment.getString(StringIds.select_city)
                val dialogFragment =
                    CityQueryDialog.newInstance(cityName, fragment, SearchType.QUERY_CITY)
                // Shown through the parent fragment's child manager, so this screen must be hosted
                // inside another fragment or requireParentFragment throws IllegalStateException.
                dialogFragment.show(fragment.requireParentFragment().childFragmentManager, "City Dialog")
                return Unit
            }
            1 -> {
                val hour = fragment.hour
                val minute = fragment.minute
                val timePickerFragment = TimePickerFragment(fragment)
                val bundle = Bundle()
                // The picker is seeded with whatever hour and minute the fragment holds now, under
                // the keys hour and minute.
                bundle.putInt("hour", hour)
                bundle.putInt("minute", minute)
                timePickerFragment.arguments = bundle
                timePickerFragment.show(fragment.requireParentFragment().childFragmentManager, "TimePickerDialog")
                return Unit
            }
            2 -> {
                // Pops this screen off the navigation back stack without saving anything.
                NavHostFragment.findNavController(fragment).navigateUp()
                return Unit
            }
            3 -> {
                // Cases 3, 4 and 5 differ only in title and list: check_gender with cityResults,
                // check_rel with genderResults, and check_job with jobResults. All three use the
                // same Gender Dialog tag, and their lists are filled by case 6.
                val genderDialog = SearchItemDialog.create(
                    fragment.getString(StringIds.check_gender),
                    fragment.cityResults,
                    fragment
                )
                genderDialog.show(fragment.requireParentFragment().childFragmentManager, "Gender Dialog")
                return Unit
            }
            4 -> {
                val genderDialog = SearchItemDialog.create(
                    fragment.getString(StringIds.check_rel),
                    fragment.genderResults,
                    fragment
                )
                genderDialog.show(fragment.requireParentFragment().childFragmentManager, "Gender Dialog")
                return Unit
            }
            5 -> {
                val genderDialog = SearchItemDialog.create(
                    fragment.getString(StringIds.check_job),
                    fragment.jobResults,
                    fragment
                )
                genderDialog.show(fragment.requireParentFragment().childFragmentManager, "Gender Dialog")
                return Unit
            }
            6 -> {
                // Any other RagUiState subtype falls through both checks and changes nothing.
                val state = p as RagUiState

                if (state is CategorySuccess) {
                    val categoryData = state.categoryData

                    // Items are appended to whatever the list already holds. A missing id becomes
                    // 0 and a missing text becomes an empty string, so every entry is added; for
                    // example, a gender with id null and text Female yields SearchItemData(GENDER,
                    // 0, Female).
                    for (gender in categoryData.gendersList) {
                        // Genders go into cityResults, relationships into genderResults and
                        // occupations into jobResults; cases 3 to 5 and the click actions below
                        // read the same pairings.
                        fragment.cityResults.add(SearchItemData(SearchType.GENDER, gender.id ?: 0, gender.text ?: ""))
                    }

                    for (relationship in categoryData.relationshipsList) {
                        fragment.genderResults.add(
                            SearchItemData(
                                SearchType.RELATIONSHIP,
                                relationship.id ?: 0,
                                relationship.text ?: ""
                            )
                        )
                    }

                    for (occupation in categoryData.occupationsList) {
                        fragment.jobResults.add(SearchItemData(SearchType.JOB, occupation.id ?: 0, occupation.text ?: ""))
                    }



                    // Once the lists are filled, clicks on fieldFour, fieldSix and fieldFive open
                    // the gender, relationship and job pickers, matching cases 3, 4 and 5.
                    AppHelper.setOnClickAction(ProfileUpdateFragment.bindingOf(fragment).fieldFour.editText) {
                        val genderDialog = SearchItemDialog.create(
                    fragment.getString(StringIds.check_gender),
                            fragment.cityResults,
                            fragment
                        )
                        genderDialog.show(
                            fragment.requireParentFragment().childFragmentManager,
                            "Gender Dialog"
                        )
                    }
                    AppHelper.setOnClickAction((fragment.binding as FormBinding2).fieldSix.editText) {
                        val genderDialog = SearchItemDialog.create(
                    fragment.getString(StringIds.check_rel),
                            fragment.genderResults,
                            fragment
                        )
                        genderDialog.show(
                            fragment.requireParentFragment().childFragmentManager,
                            "Gender Dialog"
                        )
                    }
                    AppHelper.setOnClickAction((fragment.binding as FormBinding2).fieldFive.editText) {
                        val genderDialog = SearchItemDialog.create(
                    fragment.getString(StringIds.check_job),
                            fragment.jobResults,
                            fragment
                        )
                        genderDialog.show(
                            fragment.requireParentFragment().childFragmentManager,
                            "Gender Dialog"
                        )
                    }
                } else if (state is ErrorLoaded) {
                    // ErrorLoaded carries the loading flag of the category request.
                    fragment.setLoading(state.loading)
                }
                return Unit
            }
            7 -> {
                // Checks run in order: name, surname, phone, birth date, job, gender, relationship.
                // Only the first failure is shown, and nothing is submitted.
                if (ProfileUpdateFragment.bindingOf(fragment).spinnerOne.editText.text.isNullOrBlank()) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(StringIds.check_name),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if ((fragment.binding as FormBinding2).spinnerTwo.editText.text.isNullOrBlank()) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(StringIds.check_surname),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if ((fragment.binding as FormBinding2).checkBox.questionEdit.text.toString()
                        .isNotEmpty() && !Pattern.compile("^\\d{8,11}$")
                        .matcher((fragment.binding as FormBinding2).checkBox.questionEdit.text.toString())
                        .matches()
                ) {
                    // Reached only when the phone field is non-empty and is not 8 to 11 digits.
                    // For example, 12345678 passes, while 1234567 and +905551234567 fail. An empty
                    // field skips this check and is later left out of the request.
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(StringIds.check_phone),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if ((fragment.binding as FormBinding2).fieldTwo.editText.text.isNullOrBlank()) {
                    // Only the birth date field's text is checked here; the value sent comes from
                    // fragment.date instead.
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(StringIds.check_birthdate),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (fragment.jobId == null) {
                    // These ids are checked for null only, so an id of 0 from a category item that
                    // had no id passes.
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(StringIds.check_job),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (fragment.genderId == null) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(StringIds.check_gender),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (fragment.relationshipId == null) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(StringIds.check_rel),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // This event is logged before the request runs, whatever its result; the
                    // success event is logged when the success message arrives (case 9).
                    fragment.analyticsTracker().logEventWithParam("click_change_profile", null)

                    val lazyUpdate = fragment.userUpdateViewModel
                    val updateModel = lazyUpdate.value
                    val nameValue = (fragment.binding as FormBinding2).spinnerOne.editText.text.toString()
                    val surnameValue = (fragment.binding as FormBinding2).spinnerTwo.editText.text.toString()
                    val phoneValue = (fragment.binding as FormBinding2).checkBox.questionEdit.text.toString()
                    // Every dot becomes a slash, so a date whose text is 01.02.1990 is sent as
                    // 01/02/1990; text without dots passes through unchanged.
                    val dateValue = fragment.date.toString().replace(".", "/")
                    // jobId, genderId and relationshipId are asserted non-null; the checks above
                    // ensure all three have been chosen.
                    updateModel.userDataUpdate = UserDataUpdate(
                        nameValue, surnameValue, phoneValue,
                        (fragment.binding as FormBinding2).checkBox.titleView.text.toString(), dateValue, fragment.hour, fragment.minute,
                        fragment.cityId,
                        fragment.districtId,
                        fragment.countryId,
                        fragment.latitude,
                        fragment.longitude,
                        fragment.formattedPlace,
                        fragment.jobId!!,
                        fragment.genderId!!,
                        fragment.relationshipId!!
                    )
                    // Each observer (standing for the LiveDataObserver dispatcher, kind 17) reuses
                    // this class with an offset from caseId. With caseId 7
                    // they land on 8 (loading state), 9 (name source), 10 (email source) and the
                    // else branch (user data), so those branch numbers must stay in step with
                    // these offsets. The observers are attached on the first submit for each view
                    // (the fragment's own update model has no observer of state yet), and this one
                    // before the update is launched.
                    val firstSubmit = !lazyUpdate.value.state.hasObservers()
                    // firstSubmit is computed once above, so the later observe calls of this same
                    // submit still run even though state now has an observer.
                    if (firstSubmit) lazyUpdate.value.state.observe(fragment.viewLifecycleOwner, Observer { ProfileUpdateHandler(fragment, caseId + 1)(it) })
                    val submitModel = lazyUpdate.value
                    val update = submitModel.userDataUpdate
                    // userDataUpdate was assigned just above, so this check only guards the read
                    // back through the model.
                    if (update != null) {
                        // Request body for the profile update call
                        val params = submitModel.params
                        // Name, surname, gender, relationship, job, birth hour, minute and date,
                        // and the area code are sent on every submit. The location fields,
                        // district and phone number are sent only when present.
                        params["name"] = update.name
                        params["surname"] = update.surname
                        params["gender"] = update.gender
                        params["relationshipStatusId"] = update.relationship
                        params["occupationId"] = update.job
                        val birthCity = update.birthCity
                        // Null location fields are omitted rather than sent as null, for instance
                        // when no birth city was picked.
                        if (birthCity != null) {
                            params["birth_city"] = birthCity
                        }
                        val birthCountry = update.birthCountry
                        if (birthCountry != null) {
                            params["birth_country"] = birthCountry
                        }
                        val longitude = update.longitude
                        if (longitude != null) {
                            params["longitude"] = longitude
                        }
                        val latitude = update.latitude
                        if (latitude != null) {
                            params["latitude"] = latitude
                        }
                        val birthPlace = update.birthPlace
                        if (birthPlace != null) {
                            params["placeName"] = birthPlace
                        }
                        params["birth_hour"] = update.birthHour
                        params["birth_minute"] = update.birthMinute
                        params["birth_date"] = update.birthDate
                        // An empty phone is left out, matching the validation that lets an empty
                        // field through.
                        if (update.phoneNumber.isNotEmpty()) {
                            params["phoneNumber"] = update.phoneNumber
                        }
                        // phoneAreaCode is sent on every submit, even when phoneNumber is left
                        // out.
                        params["phoneAreaCode"] = update.phoneArea
                        val districtId = update.districtId
                        if (districtId != null) {
                            params["birth_district"] = districtId
                        }
                        // updateUser runs on the IO dispatcher in the model's scope, so it is tied
                        // to the model's lifetime rather than the fragment's. Its results come
                        // back through the observed sources.
                        submitModel.viewModelScope.launch(Dispatchers.IO) {
                            submitModel.updateUser()
                        }
                    }
                    // nameSource feeds case 9, which logs success and reloads the user, and
                    // emailSource feeds case 10, which only shows the message.
                    if (firstSubmit) lazyUpdate.value.nameSource.observe(fragment.viewLifecycleOwner, Observer { ProfileUpdateHandler(fragment, caseId + 2)(it) })
                    if (firstSubmit) lazyUpdate.value.emailSource.observe(fragment.viewLifecycleOwner, Observer { ProfileUpdateHandler(fragment, caseId + 3)(it) })
                    if (firstSubmit) {
                        // userData belongs to the user model that case 9 asks to reload through
                        // getUserDetail, and it feeds the else branch, which closes the screen.
                        fragment.getUserViewModel.value.userData
                            .observe(
                                fragment.viewLifecycleOwner,
                                Observer { ProfileUpdateHandler(fragment, caseId + 4)(it) }
                            )
                    }
                }
                return Unit
            }
            8 -> {
                // p is the Boolean from the update model's state, passed straight to the
                // fragment's loading indicator.
                val isLoading = p as Boolean
                fragment.setLoading(isLoading)
                return Unit
            }
            9 -> {
                // p may be null and is handed to showToast as it is.
                val value = p as String?
                fragment.analyticsTracker().logEventWithParam("success_change_profile", null)
                AppHelper.showToast(fragment.requireContext(), value)
                // Caches are cleared before the user detail is reloaded; the reloaded user then
                // reaches the else branch through userData.
                fragment.sharedViewModel().clearCaches(true)
                fragment.getUserViewModel.value.getUserDetail()
                val view = fragment.view
                // The keyboard is hidden only while the fragment has a view and is attached to an
                // activity; otherwise this step is skipped.
                if (view != null) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        keyboard.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
                return Unit
            }
            10 -> {
                // Shows the error message without closing the screen, so the form can be corrected
                // and submitted again.
                val errorValue = p as String?
                AppHelper.showToast(fragment.requireContext(), errorValue)
                return Unit
            }
            else -> {
                // Reached with caseId 11 from the userData observer and by any other caseId
                // outside 0 to 10. The values are read from the user model, not from p.
                val baseViewModel = fragment.sharedViewModel()
                val userVO = fragment.getUserViewModel.value.userData.getValue()
                if (userVO != null) {
                    // The user is saved under userDataVo in preferences and pushed into the shared
                    // cache; nothing is written when userData holds null.
                    AppPreferences.saveObject(userVO, "userDataVo")
                    baseViewModel.cacheManager.userData.value = userVO
                }
                val chartVO = fragment.getUserViewModel.value.natalChart.getValue()
                if (chartVO != null) {
                    // A null natal chart leaves the cached chart as it was.
                    fragment.sharedViewModel().cacheManager.natalChartLiveData.setValue(chartVO)
                }
                // Navigation up happens even when both values were null.
                NavHostFragment.findNavController(fragment).navigateUp()
                return Unit
            }
        }
    }
}
