/*
 * Shows a profile settings form filled from the cached user and lets the user change birth date,
 * birth time, birth place, gender, relationship and job. onViewReady copies the user into the
 * views and into the public fields, then wires each row's click to a ProfileUpdateHandler built
 * with this fragment and a row index. The date, time and search callbacks write the picked values
 * back into the same fields and the matching row text. Those fields are the state
 * ProfileUpdateHandler and save share, so the views and the fields must be changed together.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.profileUpdate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.helpers.DateUtils
import app.ui.citysearch.DateSelectionListener
import app.ui.citysearch.DatePickerFragment
import app.ui.citysearch.DialogHost
import app.ui.citysearch.TimeSelectionListener
import com.ellano.app.R
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.ui.appDialogs.SearchItemDialog
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import com.ellano.app.presentation.viewModel.userVM.UserUpdateViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.FormBinding2
import app.ui.dialog.AppHelper
import app.ui.dialog.AppHelper.toEditable
import app.profile.ProfileUpdateFragmentBase
import app.profile.ProfileUpdateHandler
import java.util.Calendar

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * the framework needs to recreate the fragment.
 */
@AndroidEntryPoint
class ProfileUpdateFragment(
    override val screenName: String = "profile_setting"
) : ProfileUpdateFragmentBase<FormBinding2>(), SearchItemDialog.SearchListener, DateSelectionListener,
    TimeSelectionListener, DialogHost {

    /**
     * attachToRoot is false because the fragment's container attaches the returned view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FormBinding2 {
        return FormBinding2.inflate(inflater, container, false)
    }

    // ProfileUpdateHandler reads and fills these; save sends them.
    var date: String? = null
    /**
     * Hour and minute stay 0 until a cached user or onTimeSelected sets them.
     */
    var hour = 0
    var minute = 0
    /**
     * The ids stay null when no cached user exists and nothing has been picked.
     */
    var cityId: Int? = null
    var formattedPlace: String? = null
    var longitude: Double? = null
    var latitude: Double? = null
    var districtId: Int? = null
    var countryId: Int? = null
    var genderId: Int? = null
    var jobId: Int? = null
    var relationshipId: Int? = null

    /**
     * These are held as Lazy rather than delegated with by, so readers call value, which creates
     * the view model on first access.
     */
    val getUserViewModel: Lazy<GetUserViewModel> = viewModels()
    private val categoryViewModel: CategoryViewModel by viewModels()
    val userUpdateViewModel: Lazy<UserUpdateViewModel> = viewModels()

    // The gender list is kept under cityResults and the relationship list under genderResults, the
    // names ProfileUpdateHandler reads them under.
    val cityResults = ArrayList<SearchItemData>()
    val jobResults = ArrayList<SearchItemData>()
    val genderResults = ArrayList<SearchItemData>()

    companion object {
        // Reads the binding through a given fragment; the companion keeps no state of its own.
        fun bindingOf(fragment: ProfileUpdateFragment): FormBinding2 = fragment.binding
    }

    override fun onViewReady() {
        AppHelper.setOnClickAction(binding.submitPanel.imgViewClose) { ProfileUpdateHandler(this, 2)(it) }

        binding.submitPanel.title.text = getString(R.string.profile_setting)

        // With no cached user the whole block below is skipped, the fields keep their defaults,
        // and only the gender, relationship, job, category and titleText wiring after it runs.
        val user = sharedDataViewModel.cacheManager.userData.value
        user?.let {
        // user bilgileri
        val name = it.name
        val surname = it.surname
        val phoneNumber = it.contactInfo.phoneNumber
        val phoneCode = it.contactInfo.phoneAreaCode ?: "+90"

        binding.spinnerOne.apply {
            textTitle.text = getString(R.string.name)
            editText.text = name.toEditable()
        }
        binding.spinnerTwo.apply {
            textTitle.text = getString(R.string.surname)
            editText.text = surname.toEditable()

        }
        binding.checkBox.apply {
            countView.text = getString(R.string.phone_number)
            questionEdit.text = (phoneNumber ?: "").toEditable()
            titleView.text = phoneCode.takeIf { code -> code.isNotEmpty() } ?: "+90"
        }

        // user bilgileri
        val birthDate = it.birthInfo.date
        val remainingUpdates = it.profileStats.remainingUpdatesCount
        // The field keeps the date string as stored, while the row shows it converted with the
        // saved date format; onDateSelected keeps the same split.
        this.date = birthDate

        binding.fieldTwo.txtTitleWarning.visibility = View.VISIBLE
        binding.fieldTwo.editText.text = DateUtils.convertDateFormat(birthDate, DateUtils.getSavedDateFormat())
        binding.fieldTwo.txtTitle.text = getString(R.string.birthday)

        // All three birth rows read the same remainingUpdatesCount, so they turn on or off
        // together: with 2 each warning is formatted with 2 and the row's click is set, with 0 the
        // row is disabled and shows the no-changes warning.
        if (remainingUpdates > 0) {
            binding.fieldTwo.txtTitleWarning.text = getString(R.string.warning_change_info)
                .format(remainingUpdates)
            AppHelper.setOnClickAction(binding.fieldTwo.root) {
                // The picker gets this fragment as its listener and reports through
                // onDateSelected.
                DatePickerFragment(this).show(parentFragmentManager, "datePicker")
            }
        } else {
            binding.fieldTwo.root.isEnabled = false
            binding.fieldTwo.txtTitleWarning.text = getString(R.string.warning_change_info_not)
        }

        // user bilgileri
        val birthTimeRemainingUpdates = it.profileStats.remainingUpdatesCount


        binding.fieldThree.txtTitleWarning.visibility = View.VISIBLE
        binding.fieldThree.editText.text =
            DateUtils.formatTime(Calendar.getInstance(), it.birthInfo.hour, it.birthInfo.min, requireContext())
        binding.fieldThree.txtTitle.text = getString(R.string.location_hour)

        if (birthTimeRemainingUpdates > 0) {
            binding.fieldThree.txtTitleWarning.text = getString(R.string.warning_change_info)
                .format(birthTimeRemainingUpdates)
            // The picker reports back through onTimeSelected and onTimeFormatted.
            AppHelper.setOnClickAction(binding.fieldThree.root) { ProfileUpdateHandler(this, 1)(it) }
        } else {
            binding.fieldThree.root.isEnabled = false
            binding.fieldThree.txtTitleWarning.text = getString(R.string.warning_change_info_not)
        }

        // user bilgileri
        val birthPlace = it.birthInfo.formattedPlace
        val birthPlaceRemainingUpdates = it.profileStats.remainingUpdatesCount

        binding.fieldOne.txtTitleWarning.visibility = View.VISIBLE
        binding.fieldOne.editText.text = birthPlace
        binding.fieldOne.txtTitle.text = getString(R.string.province)

        if (birthPlaceRemainingUpdates>0) {
            binding.fieldOne.txtTitleWarning.text =
                getString(R.string.warning_change_info)
                    .format(birthPlaceRemainingUpdates)
        }else{
            binding.fieldOne.txtTitleWarning.text = getString(R.string.warning_change_info_not)
            binding.fieldOne.root.isEnabled = false
        }
        // This click handler is set outside the if, unlike the date and time rows, whose handlers
        // are set only when updates remain.
        AppHelper.setOnClickAction(binding.fieldOne.root) { ProfileUpdateHandler(this, 0)(it) }

        val gender = it.genderInfo.displayText
        binding.fieldFour.title.text = getString(R.string.gender)
        binding.fieldFour.editText.text = gender.toEditable()

        val relationship = it.relationshipInfo.displayText
        binding.fieldSix.title.text = getString(R.string.relationshipt_title)
        binding.fieldSix.editText.text = relationship.toEditable()

        val job = it.jobInfo.displayText
        binding.fieldFive.title.text = getString(R.string.job)
        binding.fieldFive.editText.text = job.toEditable()

         // The ids and coordinates are copied after the views, so save sends the user's current
         // values for every row the user leaves untouched.
         jobId = it.jobInfo.id
         genderId = it.genderInfo.id
         relationshipId = it.relationshipInfo.id
         hour = it.birthInfo.hour
         minute = it.birthInfo.min
         cityId = it.birthInfo.cityId
         countryId = it.birthInfo.countryId
         districtId = it.birthInfo.districtId
         latitude = it.location.latitude
         longitude = it.location.longitude
         formattedPlace = it.birthInfo.formattedPlace


    }
        // The gender, relationship and job rows open their pickers.
        AppHelper.setOnClickAction(binding.fieldFour.root) { ProfileUpdateHandler(this, 3)(it) }
        AppHelper.setOnClickAction(binding.fieldSix.root) { ProfileUpdateHandler(this, 4)(it) }
        AppHelper.setOnClickAction(binding.fieldFive.root) { ProfileUpdateHandler(this, 5)(it) }

        // Tied to viewLifecycleOwner, so no updates reach a destroyed view. ProfileUpdateHandler 6
        // fills the three lists from the loaded categories.
        categoryViewModel.categoriesState.observe(viewLifecycleOwner, Observer<Any?> { state -> ProfileUpdateHandler(this, 6)(state) })
        // The observer is registered before the load starts, so the state the load produces
        // reaches it.
        categoryViewModel.loadCategories()

        // The titleText tap goes to the same handler with index 7.
        AppHelper.setOnClickAction(binding.titleText) { ProfileUpdateHandler(this, 7)(it) }
    }

    /**
     * Only the shown text changes here. The hour and minute that save sends come from
     * onTimeSelected.
     */
    override fun onTimeFormatted(time: String) {
        // The time row is written in two steps: this sets the display text and onTimeSelected sets
        // the values.
        binding.fieldThree.editText.text = time
    }

    override fun onDateSelected(birthDate: String) {
        // The raw string is kept for save; only the row gets the converted form.
        date = birthDate

        binding.fieldTwo.editText.text = DateUtils.convertDateFormat(birthDate, DateUtils.getSavedDateFormat())
    }
    /**
     * The parameters arrive minute first, then hour; swapping them here would store each value in
     * the wrong field.
     */
    override fun onTimeSelected(minute: Int, hour: Int) {
        this.hour = hour
        this.minute = minute
    }

    /** The gender, relationship and job pickers report here. */
    override fun onSearchListener(item: SearchItemData) = onSearchItemSelected(item)

    /** A failed place search shows its message. */
    override fun onSearchError(msg: String) = AppHelper.showToast(requireContext(), msg)

    override fun onSearchItemSelected(data: SearchItemData) {

        // Types not listed below fall to the else branch and change nothing.
        when(data.type) {
            // A city pick brings only coordinates and a place name, so the city, country and
            // district ids of the old place are cleared and not sent with it.
            SearchType.QUERY_CITY->{
                // Latitude and longitude are taken as delivered: lat into latitude, lon into
                // longitude.
                longitude = data.lon
                latitude = data.lat
                formattedPlace = data.name
                cityId = null
                countryId = null
                districtId = null
                binding.fieldOne.editText.text = data.name
            }
            // Each of the three category picks sets one id and its row text and leaves every other
            // field as it was.
            SearchType.JOB -> {

                // The id comes from the picked list item, so it matches an entry
                // ProfileUpdateHandler 6 loaded into the lists.
                jobId = data.id
                binding.fieldFive.editText.text = data.name

            }
            SearchType.GENDER -> {

                genderId = data.id
                binding.fieldFour.editText.text = data.name

            }
            SearchType.RELATIONSHIP -> {

                relationshipId = data.id
                binding.fieldSix.editText.text = data.name

            }
            else -> Unit
        }
    }


}
