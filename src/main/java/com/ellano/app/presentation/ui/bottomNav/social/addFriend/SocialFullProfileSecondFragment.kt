/*
 * Collects the second step of a custom social profile: birth time, gender, job, relationship,
 * country and city. It then sends them with the name, surname, birthday and relIdType passed in
 * the arguments to SocialViewModel.executeCustomUser. initView registers observers on the country,
 * city, category and result LiveData before it starts the category and country requests, so their
 * results reach the UI. Spinner picks are stored as positions into three lists, each ending in an
 * id -1 placeholder. These positions drive three flags that set the submit button's look. Country
 * and city picks arrive through SearchItemDialog and fill the id fields used at submit.
 */
package com.ellano.app.presentation.ui.bottomNav.social.addFriend

import android.app.TimePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentSocailProfileTwoBinding
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.ui.appDialogs.SearchItemDialog
import com.ellano.app.presentation.viewModel.categoryVM.CategoryState
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel
import com.ellano.app.presentation.viewModel.cityVM.GetCitesVM
import com.ellano.app.presentation.viewModel.socialVM.SocialViewModel
import dagger.hilt.android.AndroidEntryPoint
import f1.SpinnerItem
import q3.ButtonStateHelper
import q3.ViewHelper
import s.ItemAdapter

/**
 * Acts as the item-selected listener for all three spinners and as the SearchItemDialog listener
 * for country and city picks.
 */
@AndroidEntryPoint
class SocialFullProfileSecondFragment(private val screenName: String = "social_profile_completed_2"):
    BaseFragment<FragmentSocailProfileTwoBinding>(), AdapterView.OnItemSelectedListener,
    SearchItemDialog.Listener {
    /**
     * Returns the constructor value, which defaults to "social_profile_completed_2" when the
     * fragment is built without arguments.
     */
    override fun getScreenName(): String  = screenName

    private val categoryViewModel: CategoryViewModel by viewModels()
    private val getCityViewModel: GetCitesVM by viewModels()
    private val socialViewModel: SocialViewModel by viewModels()

    /**
     * Lists backing the gender, job and relationship spinners; they stay empty until
     * CategoryState.Success fills them.
     */
    private var gendersList = mutableListOf<SpinnerItem>()
    private val jobList = mutableListOf<SpinnerItem>()
    private val releationshipList = mutableListOf<SpinnerItem>()

    /**
     * These hold spinner positions, not item ids; the ids are looked up in the matching list at
     * validation and submit time.
     */
    private var relId = 0
    private var genderId = 0
    private var jobId = 0
    /**
     * Stays null until a country list with at least one entry arrives or the dialog reports a
     * pick.
     */
    private var countryId: Int? = null
    /**
     * Set to the first city of each non-empty city list and reset to null when a list comes back
     * empty.
     */
    private var cityId: Int? = null

    /**
     * These flags track the relationship, job and gender spinners, in that order. They start at
     * false so the non-null assertions in checkBtnUi never meet a null.
     */
    private val spinnerControl = MutableLiveData<Boolean>(false)
    private val spinnerControl2 = MutableLiveData<Boolean>(false)
    private val spinnerControl3 = MutableLiveData<Boolean>(false)

    /**
     * These are assigned only inside the Success branch of observeSpinnerList.
     */
    private lateinit var adapterRelationship : ItemAdapter
    private lateinit var adapterGender: ItemAdapter
    private lateinit var adapterJob: ItemAdapter



    private var name: String? = null
    private var surname: String? = null
    /**
     * birthDate comes from the arguments. birthHour and birthMin are always set or cleared
     * together, and null in both means no time has been chosen.
     */
    private var birthDate: String? = null
    private var birthHour: String? = null
    private var birthMin: String? = null
    private var relIdType: Int = 0


    /**
     * requireArguments throws if the fragment has no argument bundle. A missing string key gives
     * null and a missing relIdType gives 0.
     */
    override fun initView() {

        name = requireArguments().getString("name")
        surname = requireArguments().getString("surname")
        birthDate = requireArguments().getString("birthday")
        relIdType = requireArguments().getInt("relIdType")

        listCountry()
        observeSpinnerList()
        binding.apply {
            ViewHelper.setClickListener(imageViewClose) {
                findNavController().popBackStack()
            }

            // Checking the box fills in a fixed 12:00 and locks the field. Unchecking clears the
            // time so the submit check asks for one again.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    eTextHour.isEnabled = false
                    eTextHour.setText("12:00")
                    eTextHour.setBackgroundResource(R.drawable.e_text_style)
                    imgViewCheckHour.visibility = View.VISIBLE
                    birthHour = "12"
                    birthMin = "00"
                }else {
                    eTextHour.setText("")
                    imgViewCheckHour.visibility = View.GONE
                    birthHour = null
                    birthMin = null
                    eTextHour.isEnabled = true
                }
            }

            eTextHour.setOnClickListener {
                // The picker opens on the last chosen time, or on 12:00 when none is set yet.
                val timePicker = TimePickerDialog(requireContext(),
                    android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                    { view, hourOfDay, minute ->
                    birthHour = hourOfDay.toString()
                    birthMin = minute.toString()
                    // Only the minute is padded: hour 9 and minute 5 show as "9:05", while
                    // birthMin keeps the unpadded "5".
                    val time = if (minute.toString().length == 1) "$hourOfDay:0$minute" else "$hourOfDay:$minute"
                    eTextHour.setText(time)
                    imgViewCheckHour.visibility = View.VISIBLE
                    imgViewCheckHour.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.check_icon))
                    eTextHour.setBackgroundResource(R.drawable.e_text_checked)
                },
                    birthHour?.toInt() ?: 12,
                    birthMin?.toInt() ?: 0,
                    true) // 24-hour format


                // Clears the dialog window's own background so only the themed content is drawn.
                timePicker.window?.setBackgroundDrawableResource(android.R.color.transparent)


                timePicker.show()
            }
            // The checks run in order, and only the first failing one shows its toast, so the
            // request is sent only when every check passes.
            ViewHelper.setClickListener(btnLogin) {
                 when {
                     birthHour == null && birthMin == null -> {
                         ViewHelper.showToast(requireContext(),getString(R.string.check_hour))
                         imgViewCheckHour.visibility = View.VISIBLE
                         imgViewCheckHour.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.wrong_time))
                         eTextHour.setBackgroundResource(R.drawable.e_text_wrong)
                     }

                     (gendersList.getOrNull(genderId)?.id ?: -1) == -1 -> {
                         ViewHelper.showToast(requireContext(),getString(R.string.check_gender))
                     }

                     (jobList.getOrNull(jobId)?.id ?: -1) == -1 -> {
                         ViewHelper.showToast(requireContext(),getString(R.string.check_job))
                     }
                     (releationshipList.getOrNull(relId)?.id ?: -1) == -1 -> {
                         ViewHelper.showToast(requireContext(),getString(R.string.check_rel))
                     }
                     cityId == null -> {
                         ViewHelper.showToast(requireContext(),getString(R.string.select_city))
                     }
                     else -> {
                         // This path requires the name, surname and birthday arguments and a loaded
                         // country id; any of them null throws here.
                         socialViewModel.executeCustomUser(name!!,surname!!,relIdType,
                             gendersList[genderId].id, releationshipList[relId].id, jobList[jobId].id, birthDate!!, birthHour!!,
                             birthMin!!, countryId!!, cityId!!)
                     }
                 }


            }
        }

        // Both result observers show the message and then leave the screen. An error goes to the
        // main dashboard and a success message to the social dashboard.
        socialViewModel.errorMessage.observe(viewLifecycleOwner) {

            ViewHelper.showToast(requireContext(),it)

            findNavController().navigate(R.id.nav_mainDashboardFragment)

        }

        socialViewModel.message.observe(viewLifecycleOwner) {

            ViewHelper.showToast(requireContext(),it)

            findNavController().navigate(R.id.nav_socialDashboardFragment)

        }

        // One listener serves all three spinners; onItemSelected tells them apart by comparing the
        // parent view.
        binding.spinnerJob.onItemSelectedListener = this
        binding.spinnerGender.onItemSelectedListener = this
        binding.spinnerReleationship.onItemSelectedListener = this


        // These requests start only after every observer above is registered.
        categoryViewModel.executeService()
        getCityViewModel.onCountryResponse()
    }

    /**
     * The button's look depends only on the three spinner flags. The click handler still checks
     * the time and the city itself.
     */
    private fun checkBtnUi() {
        val isButtonEnabled = spinnerControl.value!! && spinnerControl2.value!! && spinnerControl3.value!!
        ButtonStateHelper.updateButton(isButtonEnabled, binding.btnLogin, requireContext())
    }

    /**
     * The first country is preselected and its cities are requested. An empty list leaves
     * countryId null and sets no click handler.
     */
    private fun listCountry() {


        getCityViewModel.countryList.observe(viewLifecycleOwner) { list ->

            if (list.size > 0) {
                binding.eTextCountry.setText(list[0].name)
                countryId = list[0].id
                 listCity()

                // The dialog is shown with the parent fragment's child manager. Its pick comes
                // back through onSearchListener because this fragment is passed as the listener.
                binding.eTextCountry.setOnClickListener {
                SearchItemDialog.newInstance(getString(R.string.select_country),list, this)
                    .show(requireParentFragment().childFragmentManager, "Country Dialog")
            }
            }
        }
    }

    /**
     * Records the new position for whichever spinner fired and then recomputes the flags and
     * button state.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        if (parent == binding.spinnerReleationship) {
            relId = position

        }else if (parent == binding.spinnerGender) {
            genderId = position

        }else if (parent == binding.spinnerJob) {
            jobId = position
        }
        spinnerCheck()


    }






    /**
     * Left empty, so the last stored position stays in effect.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {


    }

    /**
     * Requests cities for the current countryId, if one is set, and observes the city list to fill
     * the city field.
     */
    private fun listCity() {
        countryId?.let { getCityViewModel.getCityResponse(it) }


        getCityViewModel.cityList.observe(viewLifecycleOwner) { list ->

            if (list.size > 0) {
                binding.eTextCity.isEnabled = true
                binding.eTextCity.setText(list[0].name)
                cityId = list[0].id
                binding.eTextCity.setOnClickListener {
                    SearchItemDialog.newInstance(getString(R.string.select_city),list, this)
                        .show(requireParentFragment().childFragmentManager, "Country Dialog")
                }
            }else {
                // An empty city list disables the field and clears cityId, so submit stops at the
                // select_city check.
                binding.eTextCity.isEnabled = false
                binding.eTextCity.setText("")
                cityId = null
            }
        }
    }

    private fun observeSpinnerList() {

        // Only the Loading and Success states act. Empty and any other state leave the spinners as
        // they were.
        categoryViewModel.categoryState.observe(viewLifecycleOwner) { state ->

            when (state) {


                is CategoryState.Loading -> {
                    loadingShowDialog(state.message)
                }
                is CategoryState.Empty -> {

                }
                is CategoryState.Success -> {


                    // An entry with id -1 stands for "nothing selected"
                    // The genders list is refilled and backs the spinner, so a spinner position
                    // indexes it directly; the id -1 entry is appended last, to this list alone.
                    gendersList.clear()
                    gendersList.addAll(state.data.genders)
                    gendersList.add(SpinnerItem(-1, getString(R.string.check_gender)))

                    releationshipList.clear()
                    releationshipList.addAll(state.data.relationships)
                    releationshipList.add(SpinnerItem(-1, getString(R.string.check_rel)))

                    state.data.extra.add(SpinnerItem(-1, getString(R.string.check_rel)))

                    jobList.clear()
                    jobList.addAll(state.data.jobs)
                    jobList.add(SpinnerItem(-1, getString(R.string.check_job)))

                    // A new adapter is built over each refilled list, so a spinner position maps
                    // directly to an index in that list.
                    adapterGender = ItemAdapter(gendersList)
                    
                    binding.spinnerGender.adapter = adapterGender
                    binding.spinnerGender.setSelection(adapterGender.count)

                    adapterRelationship = ItemAdapter(releationshipList)
                    binding.spinnerReleationship.adapter = adapterRelationship
                    binding.spinnerReleationship.setSelection(adapterRelationship.count)

                    adapterJob = ItemAdapter(jobList)
                    binding.spinnerJob.adapter = adapterJob
                    binding.spinnerJob.setSelection(adapterJob.count)


                }


                else -> {}
            }
        }
    }

    /**
     * A country pick replaces countryId and reloads that country's cities. A city pick only
     * replaces cityId, and other search types are ignored.
     */
    override fun onSearchListener(data: SearchItemData) {
        when(data.type) {
            SearchType.COUNTRY -> {
                countryId = data.id
                binding.eTextCountry.setText(data.name)
                listCity()
            }
            SearchType.CITY -> {
                cityId = data.id
                binding.eTextCity.setText(data.name)

            }
            else -> {}
        }

    }

    /**
     * Called after every spinner change, so the flags always reflect the current positions.
     */
    private fun spinnerCheck() {

        // Each flag is true when that spinner's selected entry is a real choice, not the -1 entry.
        spinnerControl.value = (releationshipList.getOrNull(relId)?.id ?: -1) != -1
        spinnerControl2.value = (jobList.getOrNull(jobId)?.id ?: -1) != -1
        spinnerControl3.value = (gendersList.getOrNull(genderId)?.id ?: -1) != -1
        checkBtnUi()

    }

    /**
     * Inflates the layout without attaching it, leaving the attach to the fragment's view
     * handling.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSocailProfileTwoBinding {
        return FragmentSocailProfileTwoBinding.inflate(inflater, container, false)
    }


}
