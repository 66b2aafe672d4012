/*
 * Runs a profile edit screen: it fills a form from the cached user data, lets the user change
 * values through picker and search dialogs, and sends the edited values as an update. initView
 * observes the cached data, fills each row and copies the stored ids into the fragment's fields.
 * The dialogs report back through the listener overrides, which write the chosen id into the
 * matching field and its label into the row. save checks the form and builds the request from the
 * row texts, those id fields and the stored hour and minute. The ids and time fields are the
 * shared state, written by the cache observer and by dialog callbacks and read only when Save is
 * tapped.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.profieSetting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.ellano.app.R
import com.ellano.app.databinding.FragmentProfileSettingBinding
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.ui.BaseFragmentBinding
import com.ellano.app.presentation.ui.appDialogs.DatePickerDialog
import com.ellano.app.presentation.ui.appDialogs.DateTimerDialog
import com.ellano.app.presentation.ui.appDialogs.PhoneCountrySearchDialog
import com.ellano.app.presentation.ui.appDialogs.SearchItemDialog
import com.ellano.app.presentation.ui.appDialogs.SearchItemQueryDialog
import com.ellano.app.presentation.viewModel.categoryVM.CategoryState
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel
import com.ellano.app.presentation.viewModel.cityVM.GetCitesVM
import com.ellano.app.presentation.viewModel.userVM.UserUpdateViewModel
import com.microsoft.clarity.s8.m
import com.microsoft.clarity.t8.a
import com.microsoft.clarity.u8.f
import com.microsoft.clarity.w8.b
import com.microsoft.clarity.w8.f.j
import app.ui.dialog.AppHelper.toEditable
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class ProfileSettingFragmentBinding(private val screenName: String = "profile_setting") :
    BaseFragmentBinding<FragmentProfileSettingBinding>(), PhoneCountrySearchDialog.DialogClickListener,
    DatePickerDialog.OnDateSelectedListener,
    DateTimerDialog.OnTimeSelectedListener,
    SearchItemDialog.SearchListener {

    /**
     * Each id stays null until the cache observer or a dialog choice sets it. Choosing a new
     * country resets cityId and districtId to null.
     */
    private var cityId: Int? = null
    private var countryId: Int? = null
    private var districtId: Int? = null
    private var jobId: Int? = null
    private var genderId: Int? = null
    private var relationshipId: Int? = null
    private val userUpdateVM: UserUpdateViewModel by viewModels()
    private val getCityViewModel: GetCitesVM by viewModels()
    private val categoryViewModel by viewModels<CategoryViewModel>()
    /**
     * The gender, job and relationship lists are cleared and rebuilt on every successful category
     * load. Their click handlers pass these same list objects to the dialogs.
     */
    private var gendersList: MutableList<SearchItemData> = mutableListOf()
    private val jobList: MutableList<SearchItemData> = mutableListOf()
    private val releationshipList: MutableList<SearchItemData> = mutableListOf()

    /**
     * Both start empty. They are set from the cached data and again by the time dialog, and go
     * into the update request unchanged.
     */
    private var hour: String = ""
    private var min: String = ""
    /**
     * The date picker writes the shown date here. save reads it back and replaces dots with
     * slashes, so "05.03.1990" is sent as "05/03/1990".
     */
    override fun onDateListener(date: String) {
        binding.dateBirth.editText.text = date
    }

    /**
     * The phone code dialog writes its result into the code label. save reads that label as the
     * phone code.
     */
    override fun onDialogClick(type: a) {
        binding.profilePhone.phoneCode.text = type.b()
    }


    /**
     * Opens a single-choice search dialog in the parent fragment's child manager with this
     * fragment as listener, so the picked item returns through onSearchListener. listCountry uses
     * it for the country list.
     */
    fun cityDialog(title: String, data: List<SearchItemData>) {
        SearchItemDialog.newInstance(title, data, this).show((requireParentFragment()).childFragmentManager, "City Dialog")

    }

    /**
     * Dispatches on the item's searchType. Any type not listed here is ignored.
     */
    override fun onSearchListener(data: SearchItemData) {
        when (data.searchType) {
            SearchType.COUNTRY -> {
                countryId = data.id
                binding.countryItem.editText.text = data.name
                // The city click is bound again for the new country, and the city label goes back
                // to its prompt. The ids are cleared, so Save stays blocked until a city in the
                // new country is picked.
                listCity()
                binding.cityItem.editText.text = getString(R.string.choose_city)
                cityId = null
                districtId = null
            }

            SearchType.QUERY_CITY -> {
                cityId = data.id
                // A city item also carries its district, and that value replaces districtId even
                // when it is null.
                districtId = data.districtId
                binding.cityItem.editText.text = data.name
            }

            SearchType.JOB -> {
                jobId = data.id
                binding.jobItem.editText.text = data.name
            }

            SearchType.GENDER -> {
                genderId = data.id
                binding.genderItem.editText.text = data.name
            }

            SearchType.RELATIONSHIP -> {
                relationshipId = data.id
                binding.releationshipItem.editText.text = data.name
            }

            else -> {}
        }
    }


    /**
     * Only registers the Save click handler; initView calls it once, at the end. On each tap the
     * checks run in order, and the first one that fails shows a toast and stops.
     */
    private fun save() {
        AppHelper.setOnClickAction(binding.btnSave) {
            if (binding.profileName.editText.text.isNullOrEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.enter_your_name), Toast.LENGTH_SHORT).show()
                return@setOnClickAction
            }
            if (binding.profileSurname.editText.text.isNullOrEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.enter_your_surname), Toast.LENGTH_SHORT).show()
                return@setOnClickAction
            }
            // The phone text is passed through j(). Only a result equal to false blocks saving;
            // any other result continues.
            val phone = binding.profilePhone.editText.text.toString().j()
            if (phone == false) {
                Toast.makeText(requireContext(), getString(R.string.enter_your_phone), Toast.LENGTH_SHORT).show()
                return@setOnClickAction
            }
            if (binding.dateBirth.editText.text.isNullOrEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.enter_date_of_birth), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickAction
            }
            // cityId is the only id checked here before the request is built.
            if (cityId == null) {
                Toast.makeText(requireContext(), getString(R.string.choose_city), Toast.LENGTH_SHORT).show()
                return@setOnClickAction
            }
            // The click event is logged before the request is built, so it is counted even if the
            // update later fails.
            firebaseAnalytics.f("click_change_profile")
            // The request takes the row texts, hour, min and the id fields in this order. The
            // fragment reacts to the update only through the observers initView registers on
            // userUpdateVM.
            userUpdateVM.setUpdateUserData(
                com.microsoft.clarity.l5.m(
                    binding.profileName.editText.text.toString(),
                    binding.profileSurname.editText.text.toString(),
                    binding.profilePhone.editText.text.toString(),
                    binding.profilePhone.phoneCode.text.toString(),
                    binding.dateBirth.editText.text.toString()
                        .replace(".", "/"),
                    hour,
                    min,
                    cityId!!,
                    districtId,
                    countryId!!,
                    jobId!!,
                    genderId!!,
                    relationshipId!!,
                )
            )
            updateUser()
        }
    }

    private fun updateUser() {
        userUpdateVM.onResponseProfileUpdateV2()
    }

    /**
     * The number from the cached data decides whether the row can be edited. With a value above
     * zero, for example 2, the warning text is formatted with 2, the calendar icon appears and a
     * click opens the date picker. With zero or less, the warning shows isDelete and the row is
     * disabled. initView passes the same value to the time, country and city rows, so all four
     * lock together.
     */
    private fun initDateOfBirth(birthday: String?, dimension: Int) {
        binding.dateBirth.txtTitleWarning.visibility = View.VISIBLE
        binding.dateBirth.editText.text = birthday.toEditable()
        binding.dateBirth.txtTitle.text = getString(R.string.date_birth)
        if (dimension > 0) {
            binding.dateBirth.txtTitleWarning.text = String.format(getString(R.string.warning_change_info), dimension)
            binding.dateBirth.imgView.visibility = View.VISIBLE
            binding.dateBirth.imgView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.outline_calendar_month_24
                )
            )
            AppHelper.setOnClickAction(binding.dateBirth.root) {
                DatePickerDialog(this).show(
                    requireParentFragment().childFragmentManager,
                    "DatePickerDialog"
                )
            }
        } else {
            binding.dateBirth.txtTitleWarning.text = getString(R.string.isDelete)
            binding.dateBirth.root.isEnabled = false
        }

    }

    /**
     * birthTime arrives as hour and minute joined by a colon, for example "14" and "30" give
     * "14:30". It is passed through m with the context before display. The editable case follows
     * the same rule as initDateOfBirth but opens the time dialog.
     */
    private fun initTime(birthTime: String, dimension: Int) {
        binding.dateTime.txtTitleWarning.visibility = View.VISIBLE
        binding.dateTime.editText.text = birthTime.m(requireContext())
        binding.dateTime.txtTitle.text = getString(R.string.time)
        if (dimension > 0) {
            binding.dateTime.txtTitleWarning.text = String.format(getString(R.string.warning_change_info), dimension)
            binding.dateTime.imgView.visibility = View.VISIBLE
            binding.dateTime.imgView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.outline_access_time_24
                )
            )
            AppHelper.setOnClickAction(binding.dateTime.root) {
                // The time dialog answers through two callbacks: onTimeTextListener sets the label
                // and onTimeSelectListener sets hour and min.
                DateTimerDialog(this).show(
                    requireParentFragment().childFragmentManager,
                    "DatePickerDialog"
                )
            }
        } else {
            binding.dateTime.root.isEnabled = false
            binding.dateTime.txtTitleWarning.text = getString(R.string.isDelete)
        }


    }


    /**
     * Starts observing the country list on every call, whatever the row's editable state. Only the
     * warning text, arrow and enabled flag depend on the number.
     */
    private fun initCountry(name: String?, dimension: Int) {
        binding.countryItem.txtTitleWarning.visibility = View.VISIBLE
        binding.countryItem.editText.text = name.toEditable()
        binding.countryItem.txtTitle.text = getString(R.string.country)
        listCountry()
        if (dimension > 0) {
            binding.countryItem.txtTitleWarning.text = String.format(getString(R.string.warning_change_info), dimension)
            binding.countryItem.imgView.visibility = View.VISIBLE
            setImageArrow(binding.countryItem.imgView)
        } else {
            binding.countryItem.root.isEnabled = false
            binding.countryItem.txtTitleWarning.text = getString(R.string.isDelete)
        }
    }

    /**
     * Nothing is bound while the country list is empty. Once it has entries, a click on the
     * country row opens the search dialog with the whole list, and the city click is bound too.
     */
    private fun listCountry(): Unit {
        val countryList = getCityViewModel.countryList
        countryList.observe(viewLifecycleOwner) { data1 ->
            if (data1.size > 0) {
                data1.find { it.id == countryId }
                listCity()
                AppHelper.setOnClickAction(binding.countryItem.root) {
                    cityDialog(getString(R.string.select_country), data1)
                }

            }
        }
    }

    /**
     * countryId is read when the row is tapped, not when the handler is bound, so the query dialog
     * searches within the country current at that moment. Its picks come back as QUERY_CITY items.
     */
    private fun listCity(): Unit {
        AppHelper.setOnClickAction(binding.cityItem.root) {
            SearchItemQueryDialog.newInstance(
                getString(R.string.choose_city),
                this,
                countryId,
                SearchType.QUERY_CITY
            ).show(
                requireParentFragment().childFragmentManager,
                "Country Dialog"
            )
        }
    }

    /**
     * The city label adds the country when one is given, so "Ankara" and "Türkiye" show as
     * "Ankara, Türkiye". A null or empty country leaves only the city name. The lock rule matches
     * initDateOfBirth, but with an arrow and no click handler of its own.
     */
    private fun initCity(name: String?, dimension: Int, countryName: String?) {
        binding.cityItem.txtTitleWarning.visibility = View.VISIBLE
        val mName = if (countryName.isNullOrEmpty()) {
            name.toString()
        } else {
            "$name, $countryName"
        }

        binding.cityItem.editText.text = mName
        binding.cityItem.txtTitle.text = getString(R.string.city)
        if (dimension > 0) {
            binding.cityItem.txtTitleWarning.text = String.format(getString(R.string.warning_change_info), dimension)
            binding.cityItem.imgView.visibility = View.VISIBLE
            setImageArrow(binding.cityItem.imgView)
        } else {
            binding.cityItem.txtTitleWarning.text = getString(R.string.isDelete)
            binding.cityItem.root.isEnabled = false
        }
    }

    private fun initName(name: String?) {
        binding.profileName.txtTitle.text = getString(R.string.name)
        binding.profileName.editText.text = name.toEditable()
    }

    private fun initSurname(surname: String?) {
        binding.profileSurname.txtTitle.text = getString(R.string.surname)
        binding.profileSurname.editText.text = surname.toEditable()
    }

    /**
     * The gender, relationship and job rows always show the arrow and have no lock rule. Their
     * click handlers are bound only in observeSpinnerList.
     */
    private fun initGender(gender: String?) {
        binding.genderItem.txtTitle.text = (getString(R.string.gender))
        binding.genderItem.editText.text = (gender.toEditable())
        binding.genderItem.imgView.visibility = View.VISIBLE
        setImageArrow(binding.genderItem.imgView)
    }

    private fun initRelationship(relationship: String?) {
        binding.releationshipItem.txtTitle.text = (getString(R.string.releationship))
        binding.releationshipItem.editText.text = (relationship.toEditable())
        binding.releationshipItem.imgView.visibility = View.VISIBLE
        setImageArrow(binding.releationshipItem.imgView)
    }

    private fun initJob(job: String?) {
        binding.jobItem.txtTitle.text = (getString(R.string.job))
        binding.jobItem.editText.text = (job.toEditable())
        binding.jobItem.imgView.visibility = View.VISIBLE
        setImageArrow(binding.jobItem.imgView)
    }


    /**
     * On each Success, the three lists are rebuilt from the response, mapping each entry's a() to
     * the id and b() to the name with the matching searchType. Then the three row click handlers
     * are bound to the edit texts. Before the first Success, tapping these rows opens nothing.
     */
    private fun observeSpinnerList() {
        categoryViewModel.categoryState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CategoryState.Success -> {
                    gendersList.clear()
                    releationshipList.clear()
                    jobList.clear()
                    state.data.a().forEach {
                        gendersList.add(
                            SearchItemData(
                                searchType = SearchType.GENDER,
                                id = it.a(),
                                name = it.b()
                            )
                        )

                    }
                    state.data.d().forEach {
                        releationshipList.add(
                            SearchItemData(
                                searchType = SearchType.RELATIONSHIP,
                                id = it.a(),
                                name = it.b()
                            )
                        )
                    }
                    state.data.b().forEach {
                        jobList.add(
                            SearchItemData(
                                searchType = SearchType.JOB,
                                id = it.a(),
                                name = it.b()
                            )
                        )
                    }
                    AppHelper.setOnClickAction(binding.genderItem.editText) {
                        SearchItemDialog.newInstance(
                            getString(com.ellano.app.R.string.gender_),
                            gendersList,
                            this
                        )
                            .show((requireParentFragment()).childFragmentManager, "Gender Dialog")
                    }
                    AppHelper.setOnClickAction(binding.releationshipItem.editText) {
                        SearchItemDialog.newInstance(
                            getString(com.ellano.app.R.string.marital_status),
                            releationshipList,
                            this
                        )
                            .show((requireParentFragment()).childFragmentManager, "Gender Dialog")
                    }
                    AppHelper.setOnClickAction(binding.jobItem.editText) {
                        SearchItemDialog.newInstance(
                            getString(com.ellano.app.R.string.jobs),
                            jobList,
                            this
                        )
                            .show((requireParentFragment()).childFragmentManager, "Gender Dialog")
                    }

                }

                is CategoryState.Error -> {
                    // The error branch only passes the state's loading flag to the loading dialog.
                    // It leaves the lists as they were.
                    loadingShowDialog(state.loading)
                }

                else -> {}
            }
        }
    }

    /**
     * A null phone shows as empty text. The code label and the arrow icon share one listener, so
     * tapping either opens the same country code dialog.
     */
    private fun initPhoneNumber(phone: String?, phoneCode: String) {
        binding.profilePhone.txtTitle.text = getString(R.string.phone_number)

        binding.profilePhone.editText.text = phone?.toEditable() ?: "".toEditable()
        // an empty code falls back to the default country code
        binding.profilePhone.phoneCode.text = phoneCode.takeIf { it.isNotEmpty() } ?: "+90"
        setImageArrow(binding.profilePhone.imgView)


        val clickListener = View.OnClickListener {
            PhoneCountrySearchDialog(this)
                .show(requireParentFragment().childFragmentManager, "PhoneDialog")
        }
        binding.profilePhone.phoneCode.setOnClickListener(clickListener)
        binding.profilePhone.imgView.setOnClickListener(clickListener)
    }


    /**
     * Shared by the country, city, gender, relationship, job and phone rows to show the forward
     * arrow.
     */
    private fun setImageArrow(imageView: ImageView) {
        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.round_arrow_forward_ios_24
            )
        )
    }

    /**
     * Returns the constructor value, which is "profile_setting" unless a caller passes another.
     */
    override fun getScreenName(): String {
        return screenName
    }


    /**
     * Sets up the close button, all observers and the two loads, then binds Save. Each cache
     * emission refills every row first and only then copies the ids and time into the fields.
     */
    override fun initView() {
        AppHelper.setOnClickAction(binding.toolbar.imgViewClose) { findNavController().popBackStack() }
        userUpdateVM.cacheUserData.observe(viewLifecycleOwner) {
            initName(it.n())
            initSurname(it.z())
            // A null code from the cache becomes "+90" here. initPhoneNumber applies the same
            // fallback to an empty code.
            initPhoneNumber(it.q(), it.p() ?: "+90")
            initDateOfBirth(it.c(), it.v())
            initTime(it.e() + ":" + it.f(), it.v())
            initCountry(it.g(), it.v())
            initCity(it.x(), it.v(), it.h())
            initGender(it.k())
            initRelationship(it.u())
            initJob(it.m())
            jobId = it.l()
            genderId = it.j()
            relationshipId = it.t()
            hour = it.e()
            min = it.f()
            cityId = it.a()
            countryId = it.b()
            // districtId is only overwritten when the cache has a district, so a null leaves the
            // previous value in place.
            it.d()?.let { district -> districtId = district }
        }
        observeSpinnerList()
        getCityViewModel.onCountryResponse()
        categoryViewModel.executeService()
        userUpdateVM.showProgress.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }
        // Any message emitted is treated as success: it logs the success event, shows the text,
        // calls b() and leaves the screen.
        userUpdateVM.message.observe(viewLifecycleOwner) {
            firebaseAnalytics.f("success_change_profile")
            AppHelper.showToast(requireContext(), it)
            b()
            findNavController().popBackStack()
        }
        // Errors only show a toast, and the form stays open for another try.
        userUpdateVM.errorMessage.observe(viewLifecycleOwner) {
            AppHelper.showToast(requireContext(), it)
        }
        save()

    }
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfileSettingBinding {
        // The view is not attached here; the fragment manager attaches it to the container.
        return FragmentProfileSettingBinding.inflate(inflater, container, false)
    }

    /**
     * Only updates the label. The values that are sent come from onTimeSelectListener.
     */
    override fun onTimeTextListener(time: String) {
        binding.dateTime.editText.text = time
    }

    /**
     * The qualified names are needed because the parameters hide the fields of the same names.
     */
    override fun onTimeSelectListener(min: String, hour: String) {
        this@ProfileSettingFragmentBinding.hour = hour
        this@ProfileSettingFragmentBinding.min = min
    }
}
