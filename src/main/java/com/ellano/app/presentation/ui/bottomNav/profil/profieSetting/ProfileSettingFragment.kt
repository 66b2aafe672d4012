/*
 * Edits the signed-in user's profile: it fills the form from cached user data, lets the user pick
 * values in dialogs, checks the input and sends the update. Cached data and dialog callbacks both
 * write the same id fields and hour/min, and save reads them, so the last writer wins. Gender, job
 * and marital-status lists come from the category state, and the country and city lists come from
 * GetCitesVM. City loading depends on countryId. Success and error results come back through
 * observers registered once in initView. Confirming the warning dialog sets isDisableControl,
 * which locks the birth date, time, country and city fields.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.profieSetting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentProfileSettingBinding
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.ui.BaseFragment
import com.ellano.app.presentation.ui.appDialogs.DatePickerDialog
import com.ellano.app.presentation.ui.appDialogs.DateTimerDialog
import com.ellano.app.presentation.ui.appDialogs.MainWarningDialog
import com.ellano.app.presentation.ui.appDialogs.PhoneCountrySearchDialog
import com.ellano.app.presentation.ui.appDialogs.SearchItemDialog
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel
import com.ellano.app.presentation.viewModel.categoryVM.a_2
import com.ellano.app.presentation.viewModel.cityVM.GetCitesVM
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import com.ellano.app.presentation.viewModel.userVM.UserUpdateViewModel
import dagger.hilt.android.AndroidEntryPoint
import f1.l_2
import o3.e
import q3.b_2
import q3.h_2

@AndroidEntryPoint
class ProfileSettingFragment(override val screenName: String = "profile_setting") : BaseFragment<FragmentProfileSettingBinding>(),
    PhoneCountrySearchDialog.a_2, DatePickerDialog.a_2, DateTimerDialog.a_2,
    SearchItemDialog.b_2 {

    /**
     * Holds isDisableControl. Setting it to true, from warningDialog or elsewhere, locks the
     * birth-detail fields through the observer in initView.
     */
    private val userViewModel by viewModels<GetUserViewModel>()
    /**
     * Owns the cached user data, the pending update payload and the progress, success and error
     * streams for the save request.
     */
    private val userUpdateVM by viewModels<UserUpdateViewModel>()
    private val getCityViewModel by viewModels<GetCitesVM>()
    private val _model by viewModels<CategoryViewModel>()
    /**
     * Each of these three lists is appended from the category success state and passed to
     * SearchItemDialog. The SearchType on each item tells onSearchListener which id to set.
     */
    private val gendersList = ArrayList<SearchItemData>()
    private val jobList = ArrayList<SearchItemData>()
    private val releationshipList = ArrayList<SearchItemData>()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileSettingBinding {
        return FragmentProfileSettingBinding.inflate(inflater, container, false)
    }

    /**
     * Each id stays null until the cache observer or onSearchListener sets it. save refuses to
     * send while any of the five is null.
     */
    private var cityId: Int? = null
    private var countryId: Int? = null
    private var releationshipId: Int? = null
    private var genderId: Int? = null
    private var jobId : Int? = null
    /**
     * Set from the cached user or from onTimeListener, and sent as they are as birthHour and
     * birthMinute.
     */
    private var hour = ""
    private var min = ""

    override fun initView() {
        h_2.a.r(binding.toolbar.imgViewClose) { findNavController().popBackStack() }


        // Each emission rewrites every field and overwrites all five ids and hour/min. An emission
        // that arrives after the user has picked values replaces those picks. The same it.f()
        // value is passed as isVerify to the date, time, country and city setups.
        userUpdateVM.cacheUserData.observe(viewLifecycleOwner){
            binding.apply {

                initName(it.m())
                initSurname(it.w())
                initPhoneNumber(it.p(), it.o())
                initDateOfBirth(it.c(), it.f())
                // Hour and minute are joined with a colon, so d() "14" and e() "05" give "14:05".
                initTime("${it.d()}:${it.e()}", it.f())
                initCountry(it.g(), it.f())
                initCity(it.u(), it.f())
                initGender(it.j())
                initRelationship(it.t())
                initJob(it.l())
                jobId = it.k()
                genderId = it.i()
                releationshipId = it.s()
                hour = it.d()
                min = it.e()
                cityId = it.a()
                countryId = it.b()
            }
        }

        // The category observer is registered before executeService below, so the result of that
        // request reaches observeSpinnerList.
        observeSpinnerList()


        // Starts loading countries. listCountry, which initCountry calls while filling the form,
        // observes the resulting list.
        getCityViewModel.onCountryResponse()
        _model.executeService()

        // Attaches the save handler once. Validation runs only when the handler fires.
        save()

        userUpdateVM.showProgress.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }
        // On a success message, the success event is logged, the message is shown, b_2.b runs,
        // and the screen is closed.
        userUpdateVM.message.observe(viewLifecycleOwner) {
            firebaseAnalytics.e("success_change_profile", facebookEventUtil = facebookEventUtil)
            h_2.a.x(requireContext(), it)
            b_2.b(this)
            findNavController().popBackStack()
        }
        userUpdateVM.errorMessage.observe(viewLifecycleOwner) {
            h_2.a.x(requireContext(), it)
        }

        // Only true has an effect: it disables the four birth-related rows and appends the
        // not_verified suffix to their titles. A later false does not re-enable them.
        userViewModel.isDisableControl.observe(viewLifecycleOwner){
            if (it){
                binding.dateBirth.apply {
                    root.isEnabled = false
                    txtTitle.text = "${requireContext().getString(R.string.tirth_date)} -${requireContext().getString(R.string.not_verified)}"
                }
                binding.dateTime.apply {
                    root.isEnabled = false
                    txtTitle.text = "${requireContext().getString(R.string.tirth_time)} -${requireContext().getString(R.string.not_verified)}"
                }

                binding.cityItem.apply {
                    root.isEnabled = false
                    txtTitle.text = "${requireContext().getString(R.string.tirth_place_city)} -${requireContext().getString(R.string.not_verified)}"
                }

                binding.countryItem.apply {
                    root.isEnabled = false
                    txtTitle.text = "${requireContext().getString(R.string.country)} -${requireContext().getString(R.string.not_verified)}"
                }
            }
        }
    }

    /**
     * A verified city only gets its title and arrow here. Whether it can be picked is decided
     * later in listCity. An unverified one is disabled with the suffix shown.
     */
    private fun initCity(str: String, isVerify: Boolean) {
        binding.cityItem.apply {
            editText.setText(h_2.a.w(str))
            if (isVerify){
                txtTitle.setText(R.string.tirth_place_city)
                imgView.isVisible = true
                setImageArrow(imgView)
            }else{
                root.isEnabled = false
                txtTitle.text = "${requireContext().getString(R.string.tirth_place_city)} -${requireContext().getString(R.string.not_verified)}"
            }
        }
    }

    /**
     * Besides filling the text, this starts observing the country list on every call, so each
     * cached-data emission adds another observer.
     */
    private fun initCountry(str: String, isVerify: Boolean) {
        binding.countryItem.apply {
            editText.setText(h_2.a.w(str))
            listCountry()
            if (isVerify){
                txtTitle.setText(R.string.country)
                imgView.isVisible = true
                setImageArrow(imgView)
            }else{
                root.isEnabled = false
                txtTitle.text = "${requireContext().getString(R.string.country)} -${requireContext().getString(R.string.not_verified)}"
            }
        }
    }

    /**
     * The picker handler is attached only when verified. It shows DatePickerDialog and then the
     * warning dialog, and the chosen date comes back through onDateListener.
     */
    private fun initDateOfBirth(str: String, isVerify: Boolean) {
        binding.dateBirth.apply {
            editText.setText(h_2.a.w(str))
            if (isVerify){
                txtTitle.setText(R.string.tirth_date)
                imgView.isVisible = true
                imgView.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_calendar_new))

                h_2.a.r(root) {
                    DatePickerDialog(this@ProfileSettingFragment).show(requireParentFragment().childFragmentManager, "DatePickerDialog")
                    warningDialog()
                }
            }else{
                root.isEnabled = false
                txtTitle.text = "${requireContext().getString(R.string.tirth_date)} -${requireContext().getString(R.string.not_verified)}"
            }
        }
    }

    /**
     * Gender, job and marital-status rows get their picker handlers in observeSpinnerList, not
     * here.
     */
    private fun initGender(str: String) {
        binding.genderItem.apply {
            txtTitle.setText(R.string.gender)
            editText.setText(h_2.a.w(str))
            imgView.isVisible = true
            setImageArrow(imgView)
        }
    }

    private fun initJob(str: String) {
        binding.jobItem.apply {
            txtTitle.setText(R.string.job_title_2)
            editText.setText(h_2.a.w(str))
            imgView.isVisible = true
            setImageArrow(imgView)
        }
    }

    private fun initName(str: String) {
        binding.profileName.apply {
            txtTitle.setText(R.string.name)
            editText.setText(h_2.a.w(str))
        }
    }

    /**
     * A null number is shown as h_2.a.w(""), and a null code falls back to "+90". Both the code
     * label and the arrow open the country search, whose pick returns through onDialogClick.
     */
    private fun initPhoneNumber(str: String?, code: String?) {
        binding.profilePhone.apply {
            txtTitle.setText(R.string.phone)
            editText.setText(str?.let { h_2.a.w(it) } ?: h_2.a.w(""))
            phoneCode.text = code ?: "+90"
            setImageArrow(imgView)

            val clickListener = View.OnClickListener {
               PhoneCountrySearchDialog(this@ProfileSettingFragment).show(requireParentFragment().childFragmentManager, "PhoneDialog")
            }
            phoneCode.setOnClickListener(clickListener)
            imgView.setOnClickListener (clickListener)
        }
    }

    private fun initRelationship(str: String) {
        binding.releationshipItem.apply {
            txtTitle.setText(R.string.marital_status_)
            editText.setText(h_2.a.w(str))
            imgView.isVisible = true
            setImageArrow(imgView)
        }
    }

    private fun initSurname(str: String) {
        binding.profileSurname.apply {
            txtTitle.setText(R.string.surname)
            editText.setText(h_2.a.w(str))
        }
    }

    /**
     * Same pattern as the birth date. The chosen time returns through onTimeListener, which also
     * stores hour and min for the request.
     */
    private fun initTime(str: String, isVerify: Boolean) {
        binding.dateTime.apply {
            editText.setText(h_2.a.w(str))

            if (isVerify){
                txtTitle.setText(R.string.tirth_time)
                imgView.isVisible = true
                imgView.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_time))
                h_2.a.r(root) {
                    DateTimerDialog(this@ProfileSettingFragment).show(requireParentFragment().childFragmentManager, "DatePickerDialog")
                    warningDialog()
                }
            }else{
                root.isEnabled = false
                txtTitle.text = "${requireContext().getString(R.string.tirth_time)} -${requireContext().getString(R.string.not_verified)}"
            }
        }
    }

    /**
     * Cities are requested only when countryId is known. The observer is registered on every call,
     * including each new country pick from onSearchListener.
     */
    private fun listCity() {
            countryId?.let { getCityViewModel.getCityResponse(it) }
            getCityViewModel.getCityList().observe(viewLifecycleOwner) { list ->
                if (list.size > 0) {
                    // The city row follows the country row's enabled state, so a country locked as
                    // unverified also keeps the city locked.
                    binding.cityItem.root.isEnabled = binding.countryItem.root.isEnabled
                    h_2.a.r(binding.cityItem.root) {
                        SearchItemDialog.a(requireContext().getString(com.ellano.app.R.string.select_city), list, this@ProfileSettingFragment).show(requireParentFragment().childFragmentManager, "Country Dialog")
                    }
                } else {
                    // No cities for the selected country: lock the field and clear the selection
                    binding.cityItem.root.isEnabled = false
                    // Clearing cityId makes save stop at the select_city toast until a country
                    // with cities is picked.
                    binding.cityItem.editText.setText("")
                    cityId = null
                }
            }
    }

    /**
     * An empty country list does nothing, which leaves the row without a picker handler and leaves
     * cities unloaded.
     */
    private fun listCountry() {
            getCityViewModel.getCountryList().observe(viewLifecycleOwner) { list ->
                if (list.size > 0) {
                    // Cities for the current countryId are loaded as soon as countries exist, so a
                    // cached country already has its city list ready.
                    listCity()
                    h_2.a.r(binding.countryItem.root) {
                        SearchItemDialog.a(requireContext().getString(com.ellano.app.R.string.select_country), list, this@ProfileSettingFragment)
                            .show(requireParentFragment().childFragmentManager, "Country Dialog")
                    }
                }
            }
    }

    /**
     * a_2.a_3 is ignored, a_2.b_2 drives the loading dialog with its a() value, and a_2.c builds
     * the three pick lists and attaches their handlers. The handlers are attached to each row's
     * editText rather than its root.
     */
    private fun observeSpinnerList(){
        _model.getCategoryState().observe(viewLifecycleOwner) {
            when (it) {
                is a_2.a_3 -> {}
                is a_2.b_2 -> loadingShowDialog(it.a())
                is a_2.c -> {
                    // Each entry becomes a SearchItemData built from its a() and b(), the same
                    // values onSearchListener later reads back as id and label.
                    it.a().a().forEach { ass ->
                        gendersList.add(SearchItemData(SearchType.GENDER, ass.a(), ass.b()))
                    }


                    it.a().d().forEach { ass ->
                        releationshipList.add(SearchItemData(SearchType.RELATIONSHIP, ass.a(), ass.b()))
                    }

                    it.a().b().forEach { ass ->
                        jobList.add(SearchItemData(SearchType.JOB, ass.a(), ass.b()))
                    }

                    h_2.a.r(binding.genderItem.editText) {
                        SearchItemDialog.a(
                            requireContext().getString(R.string.gender_),
                            gendersList,
                            this
                        ).show(requireParentFragment().childFragmentManager, "Gender Dialog")
                    }


                    h_2.a.r(binding.releationshipItem.editText) {
                        SearchItemDialog.a(
                            requireContext().getString(R.string.marital_status),
                            releationshipList,
                            this
                        ).show(requireParentFragment().childFragmentManager, "Gender Dialog")
                    }



                    h_2.a.r(binding.jobItem.editText) {
                        SearchItemDialog.a(
                            requireContext().getString(R.string.jobs),
                            jobList,
                            this
                        ).show(requireParentFragment().childFragmentManager, "Gender Dialog")
                    }
                }

            }
        }
    }



    /**
     * Checks run in order: name, surname, phone, birth date, then country, city, gender, job and
     * marital status. The first failure shows its toast and nothing is sent. Time is not
     * checked here.
     */
    private fun save(){
        // All field reads happen inside the handler, so each press checks the current values, not
        // those present when the handler was attached.
        h_2.a.r(binding.btnSave) {
            val profileName = binding.profileName.editText.text
            val profileSurname = binding.profileSurname.editText.text
            // Converted to a String because h_2.a.n takes the phone text, and the same string is
            // sent as phoneNumber.
            val profilePhoneNumber = binding.profilePhone.editText.text.toString()
            val profileDateBirth = binding.dateBirth.editText.text

            if (profileName.isNullOrEmpty()) {
                Toast.makeText(requireContext(),
                    getString(com.ellano.app.R.string.enter_your_name), Toast.LENGTH_SHORT).show()
            }else if (profileSurname.isNullOrEmpty()){
                Toast.makeText(requireContext(),
                    getString(R.string.surname_), Toast.LENGTH_SHORT).show()
            } else if (!h_2.a.n(profilePhoneNumber)){
                Toast.makeText(requireContext(),
                    getString(R.string.error_phone), Toast.LENGTH_SHORT).show()
            }else if (profileDateBirth.isNullOrEmpty()){
                Toast.makeText(requireContext(),
                    getString(R.string.birth_date_), Toast.LENGTH_SHORT).show()
            }else if (countryId == null){
                Toast.makeText(requireContext(),
                    getString(R.string.select_country), Toast.LENGTH_SHORT).show()
            }else if (cityId == null){
                Toast.makeText(requireContext(),
                    getString(R.string.select_city), Toast.LENGTH_SHORT).show()
            }else if (genderId == null){
                Toast.makeText(requireContext(),
                    getString(R.string.gender_), Toast.LENGTH_SHORT).show()
            }else if (jobId == null){
                Toast.makeText(requireContext(),
                    getString(R.string.jobs), Toast.LENGTH_SHORT).show()
            }else if (releationshipId == null){
                Toast.makeText(requireContext(),
                    getString(R.string.marital_status), Toast.LENGTH_SHORT).show()
            }else{

                // The non-null assertions below hold because every null id ends in one of the
                // earlier branches. The payload is stored in the view model before the request
                // starts in updateUser.
                userUpdateVM.setUpdateUserData(
                    l_2(
                        firstName = binding.profileName.editText.text.toString(),
                        lastName = binding.profileSurname.editText.text.toString(),
                        phoneNumber = profilePhoneNumber,
                        phoneCountryCode = binding.profilePhone.phoneCode.text.toString(),
                        dateOfBirth = binding.dateBirth.editText.text.toString().replace(".", "/"),
                        birthHour = hour,
                        birthMinute = min,
                        birthCountry = countryId!!,
                        birthCity = cityId!!,
                        genderId = genderId!!,
                        jobTitleId = jobId!!,
                        maritalStatusId = releationshipId!!
                    )
                )

                // Must follow setUpdateUserData, since the request is sent from the payload stored
                // there.
                updateUser()
            }
        }


    }

    /**
     * Shared by the country, city, gender, job, marital-status and phone rows.
     */
    private fun setImageArrow(view: ImageView){
        view.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right_top))
    }
    private fun updateUser(){
        // Observers for progress, success and error are registered once in initView.
        userUpdateVM.onResponseProfileUpdateV2()
    }

    /**
     * The positive action sets isDisableControl to true, and the observer in initView then locks
     * the birth date, time, country and city rows. The dialog is shown right after the date or
     * time picker opens.
     */
    private fun warningDialog(){
        val dialog = MainWarningDialog.b(requireContext().getString(R.string.warning_profile_changes),
            btnNegativeText = getString(R.string.cancel), onPositiveClick = {
            userViewModel.isDisableControl.value = true
        })
        dialog.show(requireParentFragment().childFragmentManager, "WarningDialog")
    }
    /**
     * Only the visible code changes. save reads it back from phoneCode when building the request.
     */
    override fun onDialogClick(type: n3.a_2) {
        binding.profilePhone.phoneCode.text = type.b()
    }

    /**
     * The text is stored as the picker formats it. save checks that it is not empty and converts
     * dots to slashes.
     */
    override fun onDateListener(date: String) {
        binding.dateBirth.editText.setText(date)
    }

    /**
     * The display text and the stored hour and min are updated together, so the request carries
     * the last picked time.
     */
    override fun onTimeListener(time: String, hour: String, min: String) {
        binding.dateTime.editText.setText(time)
        this.hour = hour
        this.min = min
    }

    /**
     * Routes each pick by its SearchType to the matching id and label, and ignores any other type.
     */
    override fun onSearchListener(data: SearchItemData) {
        when(data.c()){
            SearchType.COUNTRY ->{
                countryId = data.a()
                binding.countryItem.editText.setText(data.b())
                // Loads the cities of the new country. cityId keeps its earlier value unless the
                // new list is empty, in which case listCity clears it.
                listCity()
            }
            SearchType.CITY ->{
                cityId = data.a()
                binding.cityItem.editText.setText(data.b())
            }
            SearchType.JOB ->{
                jobId = data.a()
                binding.jobItem.editText.setText(data.b())
            }
            SearchType.GENDER ->{
                genderId  = data.a()
                binding.genderItem.editText.setText(data.b())
            }
            SearchType.RELATIONSHIP->{
                releationshipId = data.a()
                binding.releationshipItem.editText.setText(data.b())
            }
            else -> {}
        }
    }




}
