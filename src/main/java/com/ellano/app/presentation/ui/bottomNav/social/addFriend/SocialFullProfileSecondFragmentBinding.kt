/*
 * Collects the second half of a social profile (birth time, gender, occupation, relationship,
 * country and city) and submits it together with the name, surname and birth date passed in the
 * arguments. initView reads the arguments, registers the observers and listeners, and then starts
 * the category and country loads. Category results fill three spinners, whose positions land in
 * genderId, jobId and relId. The country list seeds countryId and enables the city picker. Dialog
 * callbacks write back into the fragment's fields, and the save button checks those fields in a
 * fixed order before calling executeCustomUser.
 */
package com.ellano.app.presentation.ui.bottomNav.social.addFriend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentSocailProfileTwoBinding
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.calendarData.Category
import com.ellano.app.presentation.ui.appDialogs.DateTimerDialog
import com.ellano.app.presentation.ui.appDialogs.SearchItemDialog
import com.ellano.app.presentation.ui.appDialogs.SearchItemQueryDialog
import com.ellano.app.presentation.ui.bottomNav.social.adapter.RelationshipAdapter
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel
import com.ellano.app.presentation.viewModel.cityVM.GetCitesVM
import com.ellano.app.presentation.viewModel.socialVM.SocialViewModel
import app.category.CategorySuccess
import app.category.ErrorLoaded
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper

/**
 * The fragment is itself the spinner listener, the time-dialog listener and the search listener,
 * so all three spinners and every dialog call back into this one instance.
 */
@AndroidEntryPoint
class SocialFullProfileSecondFragmentBinding(override val screenName: String = "social_profile_completed_2") : HiltBaseFragmentWithVM<FragmentSocailProfileTwoBinding>(), AdapterView.OnItemSelectedListener, DateTimerDialog.OnTimeSelectedListener,
    SearchItemDialog.SearchListener {
    private val categoryViewModel: CategoryViewModel by viewModels()
    private val getCityViewModel: GetCitesVM by viewModels()
    private val socialViewModel: SocialViewModel by viewModels()
    private lateinit var adapterRelationship: RelationshipAdapter
    private lateinit var adapterGender: RelationshipAdapter
    private lateinit var adapterJob: RelationshipAdapter
    private var name: String? = null
    private var surname: String? = null
    private var birthDate: String? = null
    /**
     * These hold spinner positions, not category ids; the ids are read by indexing the lists at
     * these positions. Example: with gendersList [A(id 3), B(id 5), hint(-1)], genderId 1 yields
     * id 5 and genderId 2 yields -1, which counts as no choice.
     */
    private var relId=0
    private var genderId=0
    private var jobId=0
    /**
     * Read from the arguments and passed to executeCustomUser unchanged.
     */
    private var relIdType=0
    /**
     * districtId is passed on as nullable, while countryId and cityId are force-unwrapped at
     * submit, after the cityId null check.
     */
    private var districtId: Int? = null
    private var cityId: Int? = null
    private var countryId: Int? = null
    /**
     * Both values are null when no time has been chosen; the checkbox and the time dialog always
     * set or clear them as a pair.
     */
    private var birthMin: String? = null
    private var birthHour: String? = null
    private var gendersList: MutableList<Category> = mutableListOf()
    private val jobList: MutableList<Category> = mutableListOf()
    private val releationshipList: MutableList<Category> = mutableListOf()
    /**
     * The flags are for relationship, job and gender, in that order. Each starts as false, so
     * checkBtnUi's !! never meets null.
     */
    private val spinnerControl = MutableLiveData(false)
    private val spinnerControl2 = MutableLiveData(false)
    private val spinnerControl3 = MutableLiveData(false)
    override fun initView() {
        name=requireArguments().getString("name")
        surname=requireArguments().getString("surname")
        birthDate=requireArguments().getString("birthday")
        relIdType=requireArguments().getInt("relIdType")
        listCountry()
        observeSpinnerList()
        // The progress dialog follows the social view model's loading state for the life of the
        // view.
        socialViewModel.showProgress.observe(viewLifecycleOwner) { loadingShowDialog(it) }
        binding.apply {
            AppHelper.setOnClickAction(imageViewClose) { findNavController().popBackStack() }
            // Checking the box fixes the time at 12:00 and disables the field so the dialog cannot
            // be opened. Unchecking clears the time and re-enables the field.
            checkBox.setOnCheckedChangeListener { _, b ->
                if (b) {
                    eTextHour.apply {
                        isEnabled = b.not()
                        setText("12:00")
                        setBackgroundResource(com.ellano.app.R.drawable.e_text_style)
                    }
                    imgViewCheckHour.visibility = View.VISIBLE

                    birthHour = "12"
                    birthMin = "00"
                } else {
                    eTextHour.setText("")
                    imgViewCheckHour.visibility = View.GONE
                    birthHour = null
                    birthMin = null
                    eTextHour.isEnabled = b.not()
                }
            }

            // The dialog is shown on the parent fragment's child manager. The chosen time comes
            // back through onTimeSelectListener and onTimeTextListener.
            eTextHour.setOnClickListener { DateTimerDialog(this@SocialFullProfileSecondFragmentBinding).show(
                requireParentFragment().childFragmentManager,
                "DatePickerDialog"
            ) }
            // The checks run in order: time, gender, job, relationship, city. The first failure
            // shows its toast and stops, so with a time set and gender on the hint entry, only
            // check_gender is shown. Only the time failure also marks the field.
            AppHelper.setOnClickAction(btnLogin) {
                if (birthHour==null&&birthMin==null){
                    AppHelper.showToast(requireContext(), getString(R.string.check_hour))
                    imgViewCheckHour.visibility = View.VISIBLE
                    imgViewCheckHour.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.ellano.app.R.drawable.check_icon))
                    eTextHour.setBackgroundResource(com.ellano.app.R.drawable.e_text_checked)
                }else if ((gendersList.getOrNull(genderId)?.id ?: -1)==-1){
                    AppHelper.showToast(requireContext(), getString(R.string.check_gender))
                }else if ((jobList.getOrNull(jobId)?.id ?: -1)==-1){
                    AppHelper.showToast(requireContext(), getString(R.string.check_job))
                }else if ((releationshipList.getOrNull(relId)?.id ?: -1)==-1){
                    AppHelper.showToast(requireContext(), getString(R.string.check_rel))
                }else if (cityId==null){
                    AppHelper.showToast(requireContext(), getString(R.string.select_city))
                }else{
                     // The selected items' ids are sent. The !! here throws if any of the
                     // arguments read in initView were absent.
                     socialViewModel.executeCustomUser(name!!,surname!!,relIdType,gendersList[genderId].id!!,releationshipList[relId].id!!,jobList[jobId].id!!,birthDate!!,
                       birthHour!!,birthMin!!,countryId!!,cityId!!,districtId)
                }
            }
            // Every error message also navigates to the paywall for the relationshipHarmony
            // feature, in addition to showing the toast.
            socialViewModel.errorMessage.observe(viewLifecycleOwner) {
                AppHelper.showToast(requireContext(), it)
                AppHelper.navigateToPaywall(findNavController(), getPremiumNameFeature("relationshipHarmony"))
            }
            // A success message returns to socialFragment with isAdded set to true.
            socialViewModel.message.observe(viewLifecycleOwner) {
                AppHelper.showToast(requireContext(), it)
                findNavController().navigate(R.id.socialFragment,bundleOf("isAdded" to true))
            }
            // All three spinners share one listener; onItemSelected tells them apart by comparing
            // the parent view.
            spinnerJob.onItemSelectedListener = this@SocialFullProfileSecondFragmentBinding
            spinnerGender.onItemSelectedListener = this@SocialFullProfileSecondFragmentBinding
            spinnerReleationship.onItemSelectedListener = this@SocialFullProfileSecondFragmentBinding
        }
        // The loads start last, once every observer and listener above is registered.
        categoryViewModel.loadCategories()
        getCityViewModel.onCountryResponse()
    }
    private fun spinnerCheck(){
        // Each flag is true when that spinner's selected entry is a real choice, not the -1 entry.
        spinnerControl.value = (releationshipList.getOrNull(relId)?.id ?: -1) != -1
        spinnerControl2.value = (jobList.getOrNull(jobId)?.id ?: -1) != -1
        spinnerControl3.value = (gendersList.getOrNull(genderId)?.id ?: -1) != -1
        checkBtnUi()
    }
    private fun checkBtnUi(){
        var checkData=false
        // The button counts as ready only when all three spinners hold a real entry.
        if (spinnerControl.value!! && spinnerControl2.value!! && spinnerControl3.value!!){
            checkData=true
        }
        // Button-state helper: the save button is tinted as enabled only when checkData holds.
        binding.btnLogin.backgroundTintList = ContextCompat.getColorStateList(requireContext(),
            if (checkData) R.color.colorCansu else R.color.colorLightGray)
    }
    private fun observeSpinnerList(){
        // Only CategorySuccess and ErrorLoaded are handled; any other state is ignored.
        categoryViewModel.categoriesState.observe(viewLifecycleOwner, Observer<Any?> {
            when (it) {
                is CategorySuccess -> {
                    // Each list gets a -1 entry appended after the server data, and the same list
                    // is given both to the local copy and to its adapter. A spinner position
                    // therefore indexes both, and reading -1 at the selected position means no
                    // real choice was made. The relationship types are not shown here.
                    gendersList.clear()
                    releationshipList.clear()
                    jobList.clear()
                    gendersList.addAll(it.categoryData.gendersList)
                    gendersList.add(Category(-1, getString(R.string.check_gender), null, null))
                    releationshipList.addAll(it.categoryData.relationshipsList)
                    releationshipList.add(Category(-1, getString(R.string.check_rel), null, null))
                    jobList.addAll(it.categoryData.occupationsList)
                    jobList.add(Category(-1, getString(R.string.check_job), null, null))
                    // The adapters are rebuilt on every success, and these lateinit fields are
                    // first assigned here.
                    adapterGender = RelationshipAdapter(gendersList)
                    binding.spinnerGender.adapter = adapterGender
                    binding.spinnerGender.setSelection(adapterGender.count)
                    adapterRelationship = RelationshipAdapter(releationshipList)
                    binding.spinnerReleationship.adapter = adapterRelationship
                    binding.spinnerReleationship.setSelection(adapterRelationship.count)
                    adapterJob = RelationshipAdapter(jobList)
                    binding.spinnerJob.adapter = adapterJob
                    binding.spinnerJob.setSelection(adapterJob.count)

                }

                is ErrorLoaded -> {
                    // On an error state, the progress dialog follows the loading flag carried by
                    // that state.
                    loadingShowDialog(it.loading)
                }

                else -> {}
            }
        })
    }
    private fun listCountry() {
        // A null or empty list leaves countryId and cityId null and the city field untouched, so
        // submit stops at the city check.
        getCityViewModel.countryList.observe(viewLifecycleOwner) { list ->
            if (list != null && list.size > 0) {
                binding.eTextCountry.setText(list.get(0).name)
                // countryId is that of the first entry, whose name the field shows.
                countryId = list.get(0).id
                listCity()
                // The click listener is replaced on each emission so that the dialog always offers
                // the latest list.
                binding.eTextCountry.setOnClickListener { showCountryDialog(this,list) }
            }
        }
    }
    /**
     * This runs for the initial country and again for every country pick, each time re-enabling
     * the city field and resetting its text.
     */
    private fun listCity() {
        binding.eTextCity.apply {
            isEnabled = true
            setText(getString(R.string.select_city))
            // The city search looks places up by the typed name.
            setOnClickListener {  SearchItemQueryDialog.newInstance(getString(R.string.select_city), this@SocialFullProfileSecondFragmentBinding, SearchType.QUERY_CITY).show(
                requireParentFragment().childFragmentManager,
                "Country Dialog"
            ) }
        }
    }

    /**
     * The dialog receives a mutable copy of the list, and the pick arrives at onSearchListener.
     */
    private fun showCountryDialog(fragment: SocialFullProfileSecondFragmentBinding,data: List<SearchItemData>) {
        SearchItemDialog.create(fragment.getString(com.ellano.app.R.string.select_country), data.toMutableList(), fragment).show(
            fragment.requireParentFragment().childFragmentManager,
            "Country Dialog"
        )
    }
    /**
     * After storing the position, spinnerCheck recomputes all three flags. Picking a real gender
     * sets only spinnerControl3, so the button turns colored only if the other two are already
     * true.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent===binding.spinnerReleationship){
            relId = position
        }else if (parent===binding.spinnerGender){
            genderId = position
        }else if (parent==binding.spinnerJob){
            jobId=position
        }
        spinnerCheck()
    }

    /**
     * Nothing happens here, so the last stored positions stay in effect.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Country and city picks arrive here; other search types are ignored.
     */
    override fun onSearchListener(data: SearchItemData) {
        when(data.type){
            // A new country clears cityId and districtId because the previous city may belong to
            // another country. This forces a fresh city pick before submit.
            SearchType.COUNTRY -> {
                countryId = data.id
                binding.eTextCountry.setText(data.name)
                listCity()
                cityId=null
                districtId=null
                binding.eTextCity.setText(getString(R.string.select_city))

            }
            SearchType.QUERY_CITY -> {
                cityId = data.id
                // The city search's places carry no district.
                districtId = null
                binding.eTextCity.setText(data.name)
            }

            else -> {}
        }
    }
    /**
     * The strings are stored exactly as the dialog provides them; the field text is set separately
     * in onTimeTextListener.
     */
    override fun onTimeSelectListener(min: String, hour: String) {
        birthHour=hour
        birthMin=min
    }
    override fun onTimeTextListener(time: String) {
        binding.eTextHour.setText(time)
    }

    /**
     * The binding is inflated without attaching to the container.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSocailProfileTwoBinding {
        return FragmentSocailProfileTwoBinding.inflate(inflater, container, false)
    }
}
