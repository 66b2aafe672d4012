/*
 * Collects name, surname, birth date and phone number on the first profile-completion step, checks
 * them, and passes them in a Bundle to the next navigation destination. The birth date and country
 * code are filled in later by the two dialog listener callbacks. Both the close icon and the back
 * button open a logout confirmation instead of leaving the page. Approving it starts a logout
 * through LogoutViewModel and navigates to navigation_sed. Every helper reads binding, so they are
 * only usable once the view binding exists.
 */
package com.ellano.app.presentation.ui.login.profilComplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentProfileUpdatePageOneBinding
import com.ellano.app.presentation.ui.appDialogs.DatePickerDialog
import com.ellano.app.presentation.ui.appDialogs.MainWarningDialog
import com.ellano.app.presentation.ui.appDialogs.PhoneCountrySearchDialog
import com.ellano.app.presentation.viewModel.userVM.LogoutViewModel
import n3.CountryItem
import q3.ViewHelper.isValidPhone
import q3.ViewHelper.onClick
import q3.ViewHelper.showToast

/**
 * Implements both dialog listener interfaces so each dialog can be given this fragment and report
 * the user's choice back through onDialogClick or onDateListener.
 */
class ProfileUpdatePageOne(
    override val screenName: String = "profile_completed_1",
) : Hilt_ProfileUpdatePageOne<FragmentProfileUpdatePageOneBinding>(),
    PhoneCountrySearchDialog.Listener, DatePickerDialog.Listener {

    private val logoutViewModel: LogoutViewModel by viewModels()

    override fun initView() = with(binding) {
        logout()
        profileName.txtTitle.text = getString(R.string.name)
        profileSurname.txtTitle.text = getString(R.string.surname)
        initPhoneNumber()
        initDateOfBirth()

        btnSave.onClick {
            // controls on click
            val name = profileName.editText.text.toString()
            val surname = profileSurname.editText.text.toString()
            val dateOfBirth = dateBirth.editText.text.toString()
            val phone = profilePhone.editText.text.toString()
            val phoneCode = profilePhone.phoneCode.text.toString()
            // Checks run in order and only the first failure shows a toast; for example, an empty
            // name and an empty surname together show only the name error.
            when {
                name.isEmpty() -> {
                    showValidationError(R.string.enter_name_error)
                }

                surname.isEmpty() -> {
                    showValidationError(R.string.enter_surname_error)
                }

                dateOfBirth.isEmpty() -> {
                    showValidationError(R.string.enter_date_error)
                }

                // Only the phone digits are checked here; the code prefix is sent on as displayed.
                !phone.isValidPhone() -> {
                    showValidationError(R.string.enter_phone_error)
                }

                else -> {
                    nextFragment(
                        name, surname, birthday = dateOfBirth, phone = phone, phoneCode = phoneCode
                    )
                }
            }
        }

    }

    private fun initDateOfBirth() {
        binding.dateBirth.apply {
            txtTitle.text = getString(R.string.birthday)
            editText.hint = getString(R.string.select_date)
            imgView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_calendar))

            root.onClick {
                // The chosen date comes back through onDateListener, which overwrites whatever
                // text the field already holds.
                val fragment = DatePickerDialog( this@ProfileUpdatePageOne)
                // Dialogs are shown on the parent fragment's child manager, so
                // requireParentFragment throws IllegalStateException if this fragment has no
                // parent fragment.
                fragment.show(requireParentFragment().childFragmentManager, "DatePickerDialog")
            }
        }
    }

    private fun initPhoneNumber() = with(binding) {
        profilePhone.apply {
            txtTitle.text = getString(R.string.phone_number)
            // "+90" is the default prefix until a country is picked, after which onDialogClick
            // replaces it.
            phoneCode.text = "+90"
            setImageArrow(imgView)
        }
        // One listener is shared by the code text and the arrow icon, so tapping either opens the
        // country search.
        val listener = View.OnClickListener {
            val phoneDialog = PhoneCountrySearchDialog(this@ProfileUpdatePageOne)
            phoneDialog.show(requireParentFragment().childFragmentManager, "PhoneDialog")
        }
        profilePhone.phoneCode.setOnClickListener(listener)
        profilePhone.imgView.setOnClickListener(listener)
    }

    private fun showValidationError(messageResId: Int) {
        requireContext().showToast(msg = getString(messageResId))
    }

    private fun logout() {
        binding.imageViewClose.onClick {
            logoutDialog()
        }

        // The callback is registered against viewLifecycleOwner, so it is dropped when the view is
        // destroyed; while the view exists, back never pops this page and only opens the logout
        // dialog.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                logoutDialog()
            }
        }

        // Geri tuşuna basma olayını işleyici ekleyerek özel işlem yapın
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )

    }

    private fun logoutDialog() {
        MainWarningDialog.newInstance(title = getString(R.string.arr_logout_des),
            approveTitle = getString(R.string.arr_logout),
            onApprove = {
                showAlertLogoutDialog()
            }).show(requireParentFragment().childFragmentManager, "WarningDialog")
    }

    private fun showAlertLogoutDialog() {
        // Navigation happens right after the request starts, and progress updates reach
        // loadingShowDialog only while this view's lifecycle is active.
        logoutViewModel.logoutResponse()
        logoutViewModel.showProgress.observe(viewLifecycleOwner) { loadingShowDialog(it) }
        findNavController().navigate(R.id.navigation_sed)
    }


    private fun nextFragment(
        name: String, surname: String, phone: String, phoneCode: String, birthday: String
    ) = with(binding) {
        // Values go to the next page under these string keys through action_page1_to_page2.
        val bundle = Bundle().apply {
            putString("name", name)
            putString("surname", surname)
            putString("phone", phone)
            putString("phoneCode", phoneCode)
            putString("birthday", birthday)
        }
        // Name, surname and birthday are logged under complete_profile_1, but phone and phone code
        // are not; the same event name is then sent through facebookEventUtil.
        firebaseAnalytics.logEvent(
            "complete_profile_1",
            mapOf(
                "user_name" to name,
                "user_surname" to surname,
                "user_birthday" to birthday,
            ), facebookEventUtil
        )
        facebookEventUtil.sendEvent("complete_profile_1")
        Navigation.findNavController(this@ProfileUpdatePageOne.requireView())
            .navigate(R.id.action_page1_to_page2, bundle)
    }

    private fun setImageArrow(imgArrow: ImageView) =
        imgArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow))

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProfileUpdatePageOneBinding.inflate(inflater, container, false)

    /**
     * The selected country's code replaces the prefix that the save button reads.
     */
    override fun onDialogClick(type: CountryItem) {
        with(binding) {
            profilePhone.phoneCode.text = type.code
        }
    }

    /**
     * The picked date fills the field that the save button checks for emptiness.
     */
    override fun onDateListener(date: String) {
        binding.dateBirth.editText.setText(date)
    }
}
