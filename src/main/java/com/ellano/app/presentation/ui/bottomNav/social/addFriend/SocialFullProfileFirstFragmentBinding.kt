/*
 * Collects a friend's name, surname and birth date, plus a relationship type chosen from a
 * spinner, and passes them in a Bundle to the second profile screen. initView wires everything up:
 * it builds one listener per text field, observes each listener's a() LiveData into a Boolean
 * flag, and recomputes the login button whenever a flag changes. The spinner list is filled when
 * CategoryViewModel reports Success, with a trailing -1 entry. The spinner callback stores the
 * chosen position in relIdType. The click handler checks the three flags, then the relationship
 * choice, and only then navigates.
 */
package com.ellano.app.presentation.ui.bottomNav.social.addFriend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

import com.ellano.app.R
import com.ellano.app.databinding.FragmentSocailProfileFirstBinding
import com.ellano.app.presentation.viewModel.categoryVM.CategoryState
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel
import com.microsoft.clarity.p3.a as RelationshipTypeAdapter
import com.microsoft.clarity.v8.a as DateListener
import com.microsoft.clarity.v8.c as NameListener
import com.microsoft.clarity.v8.d as SurnameListener
import com.microsoft.clarity.l5.c as RelationshipType
import com.microsoft.clarity.w8.a as ButtonStateHelper
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class SocialFullProfileFirstFragmentBinding(
    override val screenName: String = "socail_profile_completed_1"
) : BaseBinding<FragmentSocailProfileFirstBinding>(),
    AdapterView.OnItemSelectedListener {

    /**
     * Inflates with attachToParent false, because a fragment's view must not be added to the
     * container at this point.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSocailProfileFirstBinding {
        return FragmentSocailProfileFirstBinding.inflate(inflater, container, false)
    }

    private lateinit var adapterRelationshipType: RelationshipTypeAdapter
    /**
     * Spinner position of the current choice, used as an index into releationshipListType. It
     * stays 0 until onItemSelected runs, so it only points at a real entry once the list is
     * filled.
     */
    private var relIdType = 0
    private val releationshipListType: MutableList<RelationshipType> = ArrayList()
    /**
     * The three validity flags start false, so the click handler rejects input before any listener
     * reports. The non-null assertions in checkBtnUi rely on these initial values.
     */
    private val nameControl: MutableLiveData<Boolean> = MutableLiveData(false)
    private val surnameControl: MutableLiveData<Boolean> = MutableLiveData(false)
    private val dateControl: MutableLiveData<Boolean> = MutableLiveData(false)

    private val categoryViewModel by viewModels<CategoryViewModel>()

    /**
     * These are assigned in editTextListener and read in checkUi, so editTextListener must run
     * first or the lateinit access throws.
     */
    private lateinit var eNameListen: NameListener
    private lateinit var eSurnameListen: SurnameListener
    private lateinit var dateListen: DateListener

    /**
     * Reads the entry at relIdType when called, so the caller must already have confirmed the list
     * is non-empty.
     */
    private fun nextFragment(eName: String, eSurname: String, eBirthday: String) {

        val bundle = Bundle()
        bundle.putString("name", eName)
        bundle.putString("surname", eSurname)
        bundle.putString("birthday", eBirthday)
        bundle.putInt("relIdType", releationshipListType[relIdType].a())
        Navigation.findNavController(requireView()).navigate(R.id.socialFullProfileSecondFragment, bundle)
    }

    private fun checkBtnUi(){
        // Example: if name and surname are valid but the date is not, the result is false, and
        // ButtonStateHelper.a receives false for btnLogin.
        val uiControl = dateControl.value!! && nameControl.value!! && surnameControl.value!!
        ButtonStateHelper.a(uiControl,binding.btnLogin,requireContext())

    }

    private fun checkUi() {
        // Each observer copies its listener's value into the matching flag and recomputes the
        // button, so the button always reflects the latest of all three. The observers follow the
        // view lifecycle.
        eNameListen.a().observe(viewLifecycleOwner) {
            nameControl.value = it
            checkBtnUi()
        }
        eSurnameListen.a().observe(viewLifecycleOwner) {
            surnameControl.value = it
            checkBtnUi()
        }
        dateListen.a().observe(
            viewLifecycleOwner
        ) {
            dateControl.value = it
            checkBtnUi()
        }
    }

    private fun editTextListener() {
        eNameListen = NameListener(
            binding.eTextName,
            binding.imgViewCheckName,
            requireContext()
        )
        eSurnameListen = SurnameListener(
            binding.eTextSurname,
            binding.imgViewCheckSurname,
            requireContext()
        )
        dateListen = DateListener(
            binding.eTextDate,
            binding.imgViewCheckDate,
            requireContext()
        )
        eNameListen.d()
        eSurnameListen.d()
        dateListen.d()
    }

    override fun initView() {
        binding.spinnerReleationshipType.onItemSelectedListener = this

        editTextListener()
        checkUi()

        AppHelper.setOnClickAction(binding.imageViewClose) {
            findNavController().popBackStack()
        }

        // Checks run in the order name, surname, date, then relationship, so only the first
        // failing one is shown as a toast.
        AppHelper.setOnClickAction(binding.btnLogin) {
            if (nameControl.value == false) {
                AppHelper.showToast(requireContext(), getString(R.string.check_name))
            } else if (surnameControl.value == false) {
                AppHelper.showToast(requireContext(), getString(R.string.check_surname))
            } else if (dateControl.value == false) {
                AppHelper.showToast(requireContext(), getString(R.string.check_birthdate))
            } else {
                // isEmpty covers a click before Success arrives, which would otherwise make the
                // index throw. The -1 comparison rejects the entry appended on load.
                if (releationshipListType.isEmpty() || releationshipListType[relIdType].a() == -1) {
                    AppHelper.showToast(requireContext(), getString(R.string.check_rel))
                } else {
                    nextFragment(
                        binding.eTextName.text.toString(),
                        binding.eTextSurname.text.toString(),
                        binding.eTextDate.text.toString()
                    )
                }
            }
        }

        // The service starts before the observer is registered. LiveData still delivers the latest
        // state once the view lifecycle is active, so a result set in between is not lost.
        categoryViewModel.executeService()
        categoryViewModel.categoryState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is CategoryState.Success -> {
                    // An entry with id -1 stands for "no relationship type chosen"; it goes into
                    // releationshipListType alone, after the loaded types it is refilled with.
                    releationshipListType.clear()
                    releationshipListType.addAll(it.data().c())
                    releationshipListType.add(RelationshipType(-1, getString(R.string.check_rel)))
                    // Spinner positions index this list, so the adapter lists this same list, in
                    // the same order. That includes the -1 entry.
                    adapterRelationshipType = RelationshipTypeAdapter(releationshipListType)
                    binding.spinnerReleationshipType.adapter = adapterRelationshipType
                    binding.spinnerReleationshipType.setSelection(adapterRelationshipType.count)
                }
                is CategoryState.Error -> {
                    // On Error the spinner keeps whatever list it had. If that list is empty, the
                    // button shows the relationship toast.
                    loadingShowDialog(it.message())
                }
                else -> {}
            }
        })
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only the position is stored and the id argument is ignored, so spinner positions must
        // stay aligned with releationshipListType.
        relIdType = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
