package com.ellano.app.presentation.ui.bottomNav.profil.profileUpdate

import account.formatTransit
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.citysearch.DateSelectionListener
import app.ui.citysearch.DialogHost
import citysearch.SearchItemListener
import app.ui.citysearch.TimeSelectionListener
import com.ellano.app.R
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import com.ellano.app.presentation.viewModel.userVM.UserUpdateViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.FormBinding2
import extensions.ViewExtensions.setOnClickAction
import extensions.ViewExtensions.toEditable
import helpers.formatTo24Hour
import kotlinx.coroutines.launch
import app.profile.ProfileUpdateFragmentBase

/**
 * Profile edit screen. It fills the form from the already-loaded user and keeps the picked ids and
 * coordinates in fields until save. It also acts as the listener for the search, date and time
 * dialogs it opens.
 */
@AndroidEntryPoint
class ProfileUpdateFragment(
    override val screenName: String = "profile_setting"
) : ProfileUpdateFragmentBase<FormBinding2>(), SearchItemListener, DateSelectionListener,
    TimeSelectionListener, DialogHost {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FormBinding2 {
        return FormBinding2.inflate(inflater, container, false)
    }

    private var date: String? = null
    private var hour = 0
    private var minute = 0
    private var cityId: Int? = null
    private var formattedPlace: String? = null
    private var longitude: Double? = null
    private var latitude: Double? = null
    private var districtId: Int? = null
    private var countryId: Int? = null
    private var genderId: Int? = null
    private var jobId: Int? = null
    private var relationshipId: Int? = null

    private val getUserViewModel: GetUserViewModel by viewModels()
    private val categoryViewModel: CategoryViewModel by viewModels()
    private val userUpdateViewModel: UserUpdateViewModel by viewModels()

    private val cityResults = ArrayList<SearchItemData>()
    private val jobResults = ArrayList<SearchItemData>()
    private val genderResults = ArrayList<SearchItemData>()

    /**
     * All form wiring happens here. If the user is not yet loaded, the form stays empty and save
     * sends the default field values: null ids and 0:0 for the time.
     */
    override fun onViewReady() {
        binding.submitPanel.imgViewBack.setOnClickAction {
            findNavController().navigateUp()
        }

        binding.submitPanel.title.text = getString(R.string.profile_setting)

        // The value is read once, not observed. A user that arrives later does not refill the
        // form.
        val user = getUserViewModel.userInfo.value
        user?.let {
        // user bilgileri
        val name = it.name
        val surname = it.surname
        val phoneNumber = it.contactInfo.phoneNumber
        // An area code that is missing or empty falls back to "+90", both here and on the title
        // view below.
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
            titleView.setOnClickListener {
                SearchItemBottomSheetDialog(
                    title = getString(R.string.country_code)
                ) { it, textView ->
                    textView.text = it.name
                }.build {
                    adapter = countryCodeAdapter
                    submitList(viewModelscope = lifecycleScope)
                }.show(parentFragmentManager, "CountryCode")
            }
        }

        // user bilgileri
        val birthDate = it.birthInfo.date
        // A single remaining-updates count governs birth date, birth time and birth place, so all
        // three are enabled or locked together. When the count is 0, the date and time fields get
        // no click action and are disabled.
        val remainingUpdates = it.profileStats.remainingUpdatesCount
        this.date = birthDate

        binding.fieldTwo.txtTitleWarning.visibility = View.VISIBLE
        binding.fieldTwo.editText.text = birthDate.formatTransit()
        binding.fieldTwo.txtTitle.text = getString(R.string.birthday)

        if (remainingUpdates > 0) {
            binding.fieldTwo.txtTitleWarning.text = getString(R.string.warning_change_info)
                .format(remainingUpdates)
            binding.fieldTwo.root.setOnClickAction {
                // The picker reports back through onDateSelected.
                DatePickerFragment(birthDate).show(parentFragmentManager, "datePicker")
            }
        } else {
            binding.fieldTwo.root.isEnabled = false
            binding.fieldTwo.txtTitleWarning.text = getString(R.string.warning_change_info_not)
        }

        // user bilgileri
        val birthTime = it.birthInfo.time
        val birthTimeRemainingUpdates = it.profileStats.remainingUpdatesCount


        binding.fieldThree.txtTitleWarning.visibility = View.VISIBLE
        binding.fieldThree.editText.text = birthTime.formatTo24Hour(requireContext())
        binding.fieldThree.txtTitle.text = getString(R.string.location_hour)

        if (birthTimeRemainingUpdates > 0) {
            binding.fieldThree.txtTitleWarning.text = getString(R.string.warning_change_info)
                .format(birthTimeRemainingUpdates)
            binding.fieldThree.root.setOnClickAction {
                // The picker reports back through onTimeSelected and onHourMinuteSet.
                TimePickerFragment().show(parentFragmentManager, "timePicker")
            }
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
        // This click action is set whatever the remaining count is. At 0, only the disabled root
        // stands in the way. A place picked there comes back through onSearchItemSelected as
        // QUERY_CITY.
        binding.fieldOne.root.setOnClickAction {
            navigateTo(
                ProfileUpdateFragmentDirections.actionGlobalProfileUpdateCityFragment(
                    fromRegistration = true
                )
            )
        }

        val gender = it.genderInfo.displayText
        binding.fieldFour.title.text = getString(R.string.gender)
        binding.fieldFour.editText.text = gender.toEditable()

        val relationship = it.relationshipInfo.displayText
        binding.fieldSix.title.text = getString(R.string.relationshipt_title)
        binding.fieldSix.editText.text = relationship.toEditable()

        val job = it.jobInfo.displayText
        binding.fieldFive.title.text = getString(R.string.job)
        binding.fieldFive.editText.text = job.toEditable()

         // These seed the ids and coordinates that save sends unchanged, unless a dialog callback
         // replaces them.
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
        // Tied to viewLifecycleOwner, so no updates reach a destroyed view.
        categoryViewModel.categoriesState.observe(viewLifecycleOwner) { state ->
            when (state) {
                BirthPlaceState.Loading -> {

                }
                BirthPlaceState.Reset->{

                }

                is BirthPlaceState.Error -> {
                    requireContext().showError(state.throwable.message!!)
                }

                is BirthPlaceState.Success -> {

                    cityResults.clear()
                    when (state.data) {
                        is CategoryContainervo -> {

                            // Results come one category per emission. The categoryId decides which
                            // list the items go into.
                            when ((state.data as CategoryContainervo).categoryId) {
                                BaseCategoryId.CONFIG_GENDER_ID -> {
                                    val jobResult = state.data as CategoryContainervo

                                     jobResult.result.forEach {
                                        genderResults.add(
                                            SearchItemData(
                                                id = it.id,
                                                type = SearchType.GENDER,
                                                name = it.displayText,
                                                toggleId = jobResult.baseCategoryCode,
                                                toggleName = null
                                            )
                                        )

                                    }

                                    // Each gender or job result requests the next category load,
                                    // so the categories arrive as a chain of emissions.
                                    categoryViewModel.loadCategories()

                                }
                                BaseCategoryId.OWNER_JOB_ID -> {
                                    val jobResult = state.data as CategoryContainervo

                                    // SONUCLARA JOB iSMi EKLEYELİM
                                    jobResult.result.forEach {
                                        jobResults.add(
                                            SearchItemData(
                                                id = it.id,
                                                type = SearchType.JOB,
                                                name = it.displayText,
                                                toggleId = jobResult.baseCategoryCode,
                                                toggleName = null
                                            )
                                        )
                                    }

                                    categoryViewModel.loadCategories()


                                }
                                BaseCategoryId.CONFIG_RELATIONSHIP_ID -> {

                                    val relationResult = state.data as CategoryContainervo

                                    relationResult.result.forEach {
                                        genderResults.add(
                                            SearchItemData(
                                                id = it.id,
                                                type = SearchType.RELATIONSHIP,
                                                name = it.displayText,
                                                toggleId = relationResult.baseCategoryCode,
                                                toggleName = null
                                            )
                                        )
                                    }
                                    // Click handlers for gender, job and relationship are only
                                    // installed once the relationship category has arrived. Until
                                    // then, tapping these fields does nothing.
                                    binding.fieldSix.root.setOnClickAction {
                                        RelationshipBottomSheetDialog(
                                            parent = this,
                                            title = getString(R.string.relationship_title)
                                        ).build {
                                            adapter = relationshipAdapter
                                            submitList(viewModelscope = lifecycleScope)
                                            // The sheet shows whatever the list holds at the
                                            // moment it is opened. Items added later do not appear
                                            // in a sheet that is already open.
                                            viewModelscope.launch {
                                                relationshipAdapter.submitList(genderResults)
                                            }
                                        }.show(parentFragmentManager, "RelationShip")
                                    }

                                    binding.fieldFive.root.setOnClickAction {
                                        JobBottomSheetDialog(
                                            parent = this,
                                            title = getString(R.string.jobs)
                                        ).build {
                                            adapter = jobAdapter
                                            submitList(viewModelscope = lifecycleScope)
                                            viewModelscope.launch {
                                                jobAdapter.submitList(jobResults)
                                            }
                                        }.show(parentFragmentManager, "JobBottomSheet")
                                    }
                                    binding.fieldFour.root.setOnClickAction {
                                        GenderBottomSheetDialog(
                                            parent = this,
                                            title = getString(R.string.gender)
                                        ).build {
                                            adapter = genderAdapter
                                            submitList(viewModelscope = lifecycleScope)
                                            viewModelscope.launch {
                                                genderAdapter.submitList(genderResults)
                                            }
                                        }.show(parentFragmentManager, "GenderSheet")
                                    }
                                }


                                else -> {

                                }
                            }

                        }
                    }

                }

            }
        }
        // Starts the category chain handled by the observer above.
        categoryViewModel.loadCategories()



        binding.btnSave.setOnClickAction {
            categoryViewModel.loadCategories()
            // birthCityId takes the first non-null of city, country and district. For example, if
            // cityId is null and countryId is 7, it is 7. birthTime is not zero-padded: hour 9 and
            // minute 5 give "9:5". areaCode keeps only the digits, so "+90" becomes "90". If date
            // is null, toString() sends the text "null".
            userUpdateViewModel.updateUserPersonalInfo(
                birthDate = date.toString(),
                birthTime = "${hour}:${minute}",
                birthCityId = cityId ?: countryId ?: districtId,
                name = binding.spinnerOne.editText.text.toString(),
                surname = binding.spinnerTwo.editText.text.toString(),
                phoneNumber = binding.checkBox.questionEdit.text.toString(),
                areaCode = binding.checkBox.titleView.text.toString().filter { it.isDigit() }.toString(),
                cityName = formattedPlace,
                districtId = districtId,
                countryId = countryId,
                cityId= cityId,
                latitude = latitude,
                longitude = longitude,
                genderId = genderId,
                jobId = jobId,
                relationshipId = relationshipId,
            )
        }

    }

    /**
     * Only the shown text changes here. The hour and minute that save sends come from
     * onHourMinuteSet.
     */
    override fun onTimeSelected(timeString: String) {
        binding.fieldThree.editText.text = timeString
    }

    /**
     * The raw date is kept for save, and only the display uses the formatted form.
     */
    override fun onDateSelected(birthDate: String) {
        date = birthDate

        binding.fieldTwo.editText.text = birthDate.formatTransit()
    }
    /**
     * The callback order is minute first, then hour. Swapping the arguments would swap the saved
     * time.
     */
    override fun onHourMinuteSet(minute: Int, hour: Int) {
        this.hour = hour
        this.minute = minute
    }


    override fun onSearchItemSelected(data: SearchItemData) {

        when(data.type) {
            // A city pick updates only the coordinates and the place name. cityId, countryId and
            // districtId keep the values loaded from the user.
            SearchType.QUERY_CITY->{
                longitude = data.lon
                latitude = data.lat
                formattedPlace = data.name
                binding.fieldOne.editText.text = data.name
            }
            SearchType.JOB -> {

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
