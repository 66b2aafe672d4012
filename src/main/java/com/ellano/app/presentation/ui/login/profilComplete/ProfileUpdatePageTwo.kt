/*
 * Runs the second step of profile completion. It takes name, surname, birth date and phone from
 * the navigation arguments, then collects birth time, country, city, gender, relationship and job.
 * Pickers report back through onTimeListener and onSearchListener, which store the chosen ids in
 * RegisterProfileViewModel. Country and city lists come from GetCitesVM, with the first country
 * preselected, which triggers the city fetch; gender, job and relationship lists come from
 * CategoryViewModel. Save checks the fields, logs an analytics event, asks the view model for the
 * profile update and moves to the third step when a success message arrives.
 */
package com.ellano.app.presentation.ui.login.profilComplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentProfileUpdatePageTwoBinding
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.ui.BaseFragment
import com.ellano.app.presentation.ui.MainActivity
import com.ellano.app.presentation.ui.appDialogs.DateTimerDialog
import com.ellano.app.presentation.ui.appDialogs.DateTimerDialog.OnTimeListener
import com.ellano.app.presentation.ui.appDialogs.SearchItemDialog
import com.ellano.app.presentation.ui.appDialogs.SearchItemDialog.OnSearchListener
import com.ellano.app.presentation.viewModel.categoryVM.CategoryState
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel
import com.ellano.app.presentation.viewModel.cityVM.GetCitesVM
import dagger.hilt.android.AndroidEntryPoint
import q3.ViewUtils.onClick
import q3.ViewUtils.showToast
import w.LanguageUtils

@AndroidEntryPoint
class ProfileUpdatePageTwo(override val screenName: String = "profile_completed_2") :
    BaseFragment<FragmentProfileUpdatePageTwoBinding>(), OnTimeListener, OnSearchListener {
    /**
     * Holds the form state for this page plus the values copied from the arguments; every selected
     * id is written here and read back by the save check and updateUser.
     */
    private val viewModel by viewModels<RegisterProfileViewModel>()
    private val categoryViewModel by viewModels<CategoryViewModel>()

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentProfileUpdatePageTwoBinding.inflate(inflater, container, false)
    /**
     * Supplies the country list and the per-country city list, both observed as LiveData below.
     */
    private val getCityViewModel by viewModels<GetCitesVM>()

    override fun initView() {
        initTime()
        initCountry()
        initCity()
        initGender()
        initRelationship()
        initJob()
        // Each argument falls back to an empty string when its key is absent; requireArguments
        // throws if the fragment was created with no arguments at all.
        viewModel.name = requireArguments().getString("name", "")
        viewModel.surname = requireArguments().getString("surname", "")
        viewModel.birthDate = requireArguments().getString("birthday", "")
        viewModel.phoneNumber = requireArguments().getString("phone", "")
        viewModel.phoneArea = requireArguments().getString("phoneCode", "")
        // The spinner, country and city observers are registered here, before the two fetches just
        // below are started.
        observeSpinnerList()
        getCityViewModel.onCountryResponse()
        categoryViewModel.executeService()
        binding.imageViewClose.onClick { findNavController().popBackStack() }
        // Checking the box fixes the birth time at 12:00 and disables the picker row. Unchecking
        // clears both hour and minute, so Save fails with the birth-time error until a time is
        // picked again.
        binding.checkBox.setOnCheckedChangeListener { compoundButton, check ->
            if (check) {
                binding.dateTime.root.isEnabled = false
                binding.dateTime.editText.setText("12:00")
                viewModel.birthHour = "12"
                viewModel.birthMin = "00"
            } else {
                binding.dateTime.root.isEnabled = true
                binding.dateTime.editText.setText("")
                viewModel.birthHour = ""
                viewModel.birthMin = ""
            }
        }
        binding.btnSave.onClick {
            // Checks run in a fixed order: birth time, then gender, job and relationship, and only
            // the first missing one is shown. For example, with a time and a gender set but no
            // job, the toast shows jobs_error. Country and city are not checked here.
            if (viewModel.birthHour.isNotEmpty() && viewModel.birthMin.isNotEmpty()) {
                when {
                    viewModel.genderId == null -> {
                        showValidationError(R.string.gender_error)
                    }

                    viewModel.jobId == null -> {
                        showValidationError(R.string.jobs_error)
                    }

                    viewModel.relationshipId == null -> {
                        showValidationError(R.string.relationship_error)
                    }

                    else -> {
                        updateUser()
                    }
                }
            } else {
                showValidationError(R.string.birth_time_error)
            }

        }

    }

    /**
     * Each init helper sets the row title and shows a right-arrow icon. Tapping is wired
     * elsewhere, once the row's list data is available.
     */
    private fun initRelationship() = with(binding.releationshipItem) {
        txtTitle.text = getString(R.string.relationship)
        imgView.visibility = View.VISIBLE
        setImageArrow(imgView)
    }

    private fun initGender() = with(binding.genderItem) {
        txtTitle.text = getString(R.string.gender)
        imgView.visibility = View.VISIBLE
        setImageArrow(imgView)
    }

    private fun initJob() = with(binding.jobItem) {
        txtTitle.text = getString(R.string.jobs)
        imgView.visibility = View.VISIBLE
        setImageArrow(imgView)
    }

    /**
     * The country observer is attached first, so the row fills in as soon as the list arrives.
     */
    private fun initCountry() = with(binding.countryItem) {
        listCountry()
        txtTitle.text = getString(R.string.country)
        imgView.visibility = View.VISIBLE
        setImageArrow(imgView)
    }

    private fun initCity() = with(binding.cityItem) {
        txtTitle.text = getString(R.string.city)
        imgView.visibility = View.VISIBLE
        setImageArrow(imgView)
    }

    private fun initTime() = with(binding.dateTime) {
        txtTitle.text = getString(R.string.time)

        // The picker gets this fragment as its listener, and the picked time comes back through
        // onTimeListener. requireParentFragment throws if this fragment has no parent fragment.
        root.onClick {
            val datePickerDialog = DateTimerDialog(this@ProfileUpdatePageTwo)
            datePickerDialog.show(requireParentFragment().childFragmentManager, "DatePickerDialog")
        }
    }

    private fun listCountry() {
        // On every non-empty emission, the first country is shown and stored, cities for it are
        // fetched, and the click handler is re-attached with the latest list. An empty list leaves
        // the row untouched and without a click handler.
        getCityViewModel.countryList.observe(viewLifecycleOwner) { countries ->
            if (countries.size > 0) {
                binding.countryItem.editText.setText(countries[0].name)
                // The country is preselected as the first entry, whose name the field shows
                viewModel.countryId = countries[0].id
                listCity()
                binding.countryItem.root.onClick {
                    SearchItemDialog.newInstance(
                        getString(R.string.select_country), countries, this
                    ).show(requireParentFragment().childFragmentManager, "Country Dialog")
                }
            }
        }
    }

    private fun listCity() = with(viewModel) {
        // Runs on the first country preselection and again after every country choice, so the
        // cities always match the current countryId.
        viewModel.countryId?.let { getCityViewModel.getCityResponse(it) }
        // Only the first call attaches the observer; later calls just refetch, and the existing
        // observer handles the new list. return@with leaves the with(viewModel) block.
        if (getCityViewModel.cityList.hasObservers()) return@with
        // A non-empty list enables the row and preselects its first city. An empty list disables
        // the row and nulls cityId, so updateUser then sends the text "null" for the city.
        getCityViewModel.cityList.observe(viewLifecycleOwner) { cityList ->
            if (cityList.size > 0) {
                binding.cityItem.root.isEnabled = true
                binding.cityItem.editText.setText(cityList[0].name)
                viewModel.cityId = cityList[0].id
                binding.cityItem.root.onClick {
                    SearchItemDialog.newInstance(
                        getString(R.string.select_city), cityList, this@ProfileUpdatePageTwo
                    ).show(requireParentFragment().childFragmentManager, "Country Dialog")
                }
            } else {
                binding.cityItem.root.isEnabled = false
                binding.cityItem.editText.setText("")
                viewModel.cityId = null
            }
        }
    }
    /**
     * These lists are filled in place on each category success, so dialogs opened later read their
     * current contents.
     */
    var gendersList = mutableListOf<SearchItemData>()
    val jobList = mutableListOf<SearchItemData>()
    val releationshipList = mutableListOf<SearchItemData>()
    private fun observeSpinnerList() = with(categoryViewModel) {
        categoryState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CategoryState.Error -> {}
                is CategoryState.Loading -> {
                    // loadingShowDialog receives the loading flag and shows or hides the progress
                    // dialog while categories load.
                    loadingShowDialog(state.isLoading)
                }

                is CategoryState.Success -> {
                    // The lists are cleared before refilling, so a repeated Success replaces the
                    // entries instead of doubling them.
                    gendersList.clear()
                    releationshipList.clear()
                    jobList.clear()
                    // Each entry is tagged with its SearchType, which onSearchListener uses to
                    // route a pick to the matching field.
                    state.data.genders.forEach {
                        gendersList.add(
                            SearchItemData(
                                type = SearchType.GENDER,
                                id = it.id,
                                name = it.name
                            )
                        )
                    }
                    state.data.relationships.forEach {
                        releationshipList.add(
                            SearchItemData(
                                type = SearchType.RELATIONSHIP,
                                id = it.id,
                                name = it.name
                            )
                        )
                    }
                    state.data.jobs.forEach {
                        jobList.add(
                            SearchItemData(
                                type = SearchType.JOB,
                                id = it.id,
                                name = it.name
                            )
                        )
                    }
                    // These taps are wired on the edit text, not the row root, and only after the
                    // first success; before that, tapping these fields opens nothing.
                    binding.genderItem.editText.onClick {
                        SearchItemDialog.newInstance(
                            getString(R.string.gender_error), gendersList, this@ProfileUpdatePageTwo
                        ).show(requireParentFragment().childFragmentManager, "Gender Dialog")
                    }
                    binding.releationshipItem.editText.onClick {
                        SearchItemDialog.newInstance(
                            getString(R.string.relationship_error),
                            releationshipList,
                            this@ProfileUpdatePageTwo
                        ).show(requireParentFragment().childFragmentManager, "Gender Dialog")
                    }
                    binding.jobItem.editText.onClick {
                        SearchItemDialog.newInstance(
                            getString(R.string.jobs_error), jobList, this@ProfileUpdatePageTwo
                        ).show(requireParentFragment().childFragmentManager, "Gender Dialog")
                    }
                }
            }
        }
    }

    private fun setImageArrow(imageView: ImageView) {
        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right))
    }


    /**
     * The formatted time is shown, while hour and minute are stored separately; the save check
     * needs both to be non-empty.
     */
    override fun onTimeListener(time: String, min: String, hour: String) {
        binding.dateTime.editText.setText(time)
        viewModel.birthHour = hour
        viewModel.birthMin = min
    }

    /**
     * Every dialog in this fragment returns its choice here, and the item's type decides which id
     * and field are updated.
     */
    override fun onSearchListener(data: SearchItemData) {
        when (data.type) {
            SearchType.COUNTRY -> {
                viewModel.countryId = data.id
                binding.countryItem.editText.setText(data.name)
                // Picking a country refetches cities. The city observer then replaces the city
                // with the first entry of the new list, or clears it if the list is empty.
                listCity()
            }

            SearchType.CITY -> {
                viewModel.cityId = data.id
                binding.cityItem.editText.setText(data.name)
            }

            SearchType.JOB -> {
                viewModel.jobId = data.id
                binding.jobItem.editText.setText(data.name)
            }

            SearchType.GENDER -> {
                viewModel.genderId = data.id
                binding.genderItem.editText.setText(data.name)
            }

            SearchType.RELATIONSHIP -> {
                viewModel.relationshipId = data.id
                binding.releationshipItem.editText.setText(data.name)
            }
        }
    }

    private fun showValidationError(errorMessageResId: Int) {
        requireContext().showToast(getString(errorMessageResId))
    }

    private fun updateUser() {

        // The ids are turned into text with toString, so a missing id is logged as the text
        // "null".
        val bundle = Bundle()
        bundle.putString("user_birthday", viewModel.birthDate)
        bundle.putString("user_gender", viewModel.genderId.toString())
        bundle.putString("user_relationship", viewModel.relationshipId.toString())
        bundle.putString("user_job", viewModel.jobId.toString())
        bundle.putString("user_city", viewModel.cityId.toString())
        bundle.putString("user_country", viewModel.countryId.toString())
        bundle.putString("user_device_id", MainActivity.deviceId())
bundle.putString("user_language", LanguageUtils.currentLanguage());

        bundle.putString("is_premium", "no")
        // Log the event
        facebookEventUtil.logEvent("complete_profile_2", bundle)

        // These observers are registered before the request is sent, so the progress, error and
        // success results of the call below are handled.
        viewModel.showProgress.observe(viewLifecycleOwner, ::loadingShowDialog)
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            requireContext().showToast(it)
        }
        // A success message marks the user as updated in the view model and then navigates to the
        // third profile page.
        viewModel.message.observe(viewLifecycleOwner) {
            requireContext().showToast(it)
            viewModel.userUpdate(true)
            findNavController().navigate(R.id.profileUpdate3)
        }
        // Sends the update built from the values stored in viewModel by this page and the
        // arguments.
        viewModel.onResponseProfileUpdate()
    }
}
