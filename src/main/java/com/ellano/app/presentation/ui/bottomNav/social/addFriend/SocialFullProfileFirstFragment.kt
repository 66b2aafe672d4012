/*
 * Collects a first page of profile details (name, surname, birth date and a relationship type) and
 * passes them to the next screen. The three text listeners report validity through LiveData, which
 * the fragment copies into its own flags and uses to restyle the submit button. The relationship
 * list comes from CategoryViewModel's state and fills the spinner, whose chosen position is kept
 * in relIdType. editTextListener must run before checkUi, because checkUi observes the lateinit
 * listeners that editTextListener creates.
 */
package com.ellano.app.presentation.ui.bottomNav.social.addFriend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.ellano.app.R
import com.ellano.app.databinding.FragmentSocailProfileFirstBinding
import com.ellano.app.presentation.viewModel.categoryVM.CategoryState
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel

import dagger.hilt.android.AndroidEntryPoint

import f1.RelationshipType

import p3.DateTextListener
import p3.NameTextListener
import p3.SurnameTextListener

import q3.LoginButtonStyler
import q3.ViewHelper

import s.RelationshipTypeAdapter

@AndroidEntryPoint
class SocialFullProfileFirstFragment(private val screenName: String = "socail_profile_completed_1") : BaseBindingFragment<FragmentSocailProfileFirstBinding>(), AdapterView.OnItemSelectedListener {
    private val categoryViewModel: CategoryViewModel by viewModels()
    private lateinit var relationshipTypeAdapter: RelationshipTypeAdapter
    private val relationshipList = mutableListOf<RelationshipType>()
    private lateinit var nameListener: NameTextListener
    private lateinit var surnameListener: SurnameTextListener
    private lateinit var dateListener: DateTextListener
    /**
     * Holds a spinner position used as an index into relationshipList, not a relationship id; it
     * stays 0 until the spinner reports a selection.
     */
    private var relIdType = 0

    /**
     * Each flag starts false, so the submit click rejects the form until the matching listener
     * reports the field as valid.
     */
    private val nameControl = MutableLiveData(false)
    private val surnameControl = MutableLiveData(false)
    private val dateControl = MutableLiveData(false)

    override fun getScreenName(): String = screenName

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSocailProfileFirstBinding {
        return FragmentSocailProfileFirstBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.spinnerReleationshipType.onItemSelectedListener = this
        // Metin alanları için değişiklik dinleyicileri atar.
        editTextListener()
        // diğer sayfaya geçmek için gerekli kontroller.
        checkUi()

        // Closing only pops the back stack, so nothing typed here is passed on.
        ViewHelper.clickWithAnimation(binding.imageViewClose) {
            findNavController().popBackStack()
        }

        ViewHelper.clickWithAnimation(binding.btnLogin) {
            // Checks run in this order and only the first failing one is shown as a toast, so an
            // empty name hides every later problem. The relationship check rejects both an
            // out-of-range position and the placeholder entry with id -1.
            when {
                nameControl.value == false -> ViewHelper.showToast(requireContext(), getString(R.string.check_name))
                surnameControl.value == false -> ViewHelper.showToast(requireContext(), getString(R.string.check_surname))
                dateControl.value == false -> ViewHelper.showToast(requireContext(), getString(R.string.check_birthdate))
                (relationshipList.getOrNull(relIdType)?.id ?: -1) == -1 -> ViewHelper.showToast(requireContext(), getString(R.string.check_rel))
                else -> nextFragment(
                    binding.eTextName.text.toString(),
                    binding.eTextSurname.text.toString(),
                    binding.eTextDate.text.toString(),
                )
            }
        }

        // The service is started before the state is observed. Loading states show or hide the
        // dialog through their show flag, and any other state is ignored.
        categoryViewModel.executeService()
        categoryViewModel.categoryState.observe(viewLifecycleOwner){
            when(it){
                is CategoryState.Success ->{
                    it.data.apply {
                        val list = relationshipList
                        // relationshipList is refilled with the loaded types and the placeholder
                        // with id -1 is appended to it alone, and the adapter lists it, so spinner
                        // positions and relationshipList indexes stay aligned.
                        list.clear()
                        list.addAll(this.relationshipTypes)
                        list.add(RelationshipType(-1,getString(R.string.check_rel)))
                        relationshipTypeAdapter = RelationshipTypeAdapter(list)
                        binding.spinnerReleationshipType.adapter = relationshipTypeAdapter
                        binding.spinnerReleationshipType.setSelection(relationshipTypeAdapter.count)
                    }
                }
                is CategoryState.Loading ->{
                    loadingShowDialog(it.show)
                }

                else -> {}
            }
        }

    }

    private fun nextFragment(name: String,surname:String,birthday:String){
        val bundle = Bundle().apply {
            putString("name",name)
            putString("surname",surname)
            putString("birthday",birthday)
            // This is reached only after the click guard has confirmed that relIdType indexes an
            // entry whose id is not -1. For example, with entries A(5), B(7) and the placeholder
            // (-1), position 1 puts 7.
            putInt("relIdType",relationshipList[relIdType].id)
        }
        Navigation.findNavController(requireView()).navigate(R.id.action_socialFullProfileFirstFragment_to_socialFullProfileSecondFragment,bundle)
    }

    /**Metin alanlarını doğrulamak için bir TextListener sınıfı başlatır.*/
    private fun editTextListener(){
        nameListener = NameTextListener(binding.eTextName, binding.imgViewCheckName,requireContext())
        surnameListener = SurnameTextListener(binding.eTextSurname, binding.imgViewCheckSurname,requireContext())
        dateListener = DateTextListener(binding.eTextDate, binding.imgViewCheckDate,requireContext())

        // Each listener is started right after it is built; checkUi then reads their validity()
        // streams.
        nameListener.start()
        surnameListener.start()
        dateListener.start()
    }

    /**nameControl, surnameControl ve dateControl değerlerini dinleyicilerden günceller.*/
    private fun checkUi(){
        // Every observer stores the new value first and then recomputes the button, so the button
        // always reflects all three current flags.
        nameListener.validity().observe(viewLifecycleOwner){
            nameControl.value = it
            checkBtnUi()
        }

        surnameListener.validity().observe(viewLifecycleOwner){
            surnameControl.value = it
            checkBtnUi()
        }

        dateListener.validity().observe(viewLifecycleOwner){
            dateControl.value = it
            checkBtnUi()
        }
    }

    /** Metin alanlarının tamamlanma durumuna göre butonun durumunu günceller. */
    private fun checkBtnUi(){
        // The button is enabled only when all three flags are true. The !! operators rely on every
        // flag holding a value, which they do from the false they start with.
        val condition = dateControl.value!! && nameControl.value!! && surnameControl.value!!
        LoginButtonStyler.setEnabledState(condition, binding.btnLogin, requireContext())
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only the position is stored and the id argument is ignored; the position is turned into
        // a relationship id when the form is submitted.
        relIdType = position
    }
    /**
     * When nothing is selected, relIdType keeps its last value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
