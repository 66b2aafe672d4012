/*
 * Runs a support form where the user enters a mail address, a subject and a message. Three boolean
 * LiveData flags track each input, and checkBtnUi combines them to set the Save button's state
 * after every change. Tapping Save checks the inputs again and either shows a message or passes
 * the texts to SupportViewModel. Result observers are registered only on the first send for a
 * view, and a success message closes the screen.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.aboutUs

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentSupportBinding
import com.ellano.app.presentation.viewModel.SupportViewModel
import o3.logEvent
import p3.MailChecker
import p3.Validators
import q3.ButtonState
import q3.UiHelper

class SupportFragment(override val screenName: String = "support") : Hilt_SupportFragment<FragmentSupportBinding>() {
    private lateinit var eMail: MailChecker

    private val supportViewModel: SupportViewModel by viewModels()

    /**
     * The flags start false so the non-null assertions in checkBtnUi always have a value and the
     * combined state starts disabled.
     */
    private val subjectControl = MutableLiveData(false)
    private val eMailControl = MutableLiveData(false)
    private val msgControl = MutableLiveData(false)

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSupportBinding {
        return FragmentSupportBinding.inflate(inflater, container, false)
    }

    override fun initView() = with(binding) {
        toolbar.imgViewClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // This must be assigned before changeText runs, because changeText observes eMail.isValid
        // and reading the lateinit field earlier would throw.
        eMail = MailChecker(eTextMail, imageViewCheckMail, requireContext())
        eMail.start()

        // Checks run in the order mail, subject, message, and the first failure shows its message
        // without sending anything.
        UiHelper.safeClick(btnSave) {
            if (eMail.isValid.value == true) {
                if (eTextSubject.text.isNotEmpty()) {
                    if (eTextMsg.text.isNotEmpty()) {
                        executeService()
                    } else {
                        UiHelper.showMessage(requireContext(), getString(R.string.empty_value))
                    }
                } else {
                    UiHelper.showMessage(requireContext(), getString(R.string.empty_value))
                }
            } else {
                UiHelper.showMessage(requireContext(), getString(R.string.mail_check))
            }
        }

        changeText()
    }

    private fun changeText() {

        binding.eTextMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence leaves the flag and button untouched.
                charSequence?.let {
                    msgControl.value = it.isNotEmpty()
                    checkBtnUi()
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }

        })

        binding.eTextSubject.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                charSequence?.let {
                    subjectControl.value = it.isNotEmpty()
                    checkBtnUi()
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }

        })

        eMail.isValid.observe(viewLifecycleOwner) {
            eMailControl.value = it
            checkBtnUi()
        }
    }

    /**
     * For example, a valid mail with subject "Hi" and an empty message gives true && true &&
     * false, which is false.
     */
    private fun checkBtnUi() {
        ButtonState.updateBtn(
            eMailControl.value!! && subjectControl.value!! && msgControl.value!!,
            binding.btnSave,
            requireContext()
        )
    }

    /**
     * The texts are read at tap time, so edits made while a request is pending do not affect that
     * request.
     */
    private fun executeService() {
        supportViewModel.onResponse(
            binding.eTextMail.text.toString(),
            binding.eTextSubject.text.toString(),
            binding.eTextMsg.text.toString()
        )
        // Observers already added for this view keep delivering each new result.
        if (supportViewModel.message.hasObservers()) return

        supportViewModel.showProgress.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }

        // On success this logs an event, shows the returned text and pops back, so the form is
        // left once per success.
        supportViewModel.message.observe(viewLifecycleOwner) {
            firebaseAnalytics.logEvent("success_contact_us")
            UiHelper.showMessage(requireContext(), it)
            findNavController().popBackStack()
        }

        supportViewModel.errorMessage.observe(viewLifecycleOwner) {
            UiHelper.showMessage(requireContext(), it)
        }

        // Each value overwrites subjectControl, so the subject flag follows Validators until the
        // subject text changes again.
        Validators.isValid.observe(viewLifecycleOwner) {
            subjectControl.value = it
            checkBtnUi()
        }
    }

    override fun onResume() {
        super.onResume()
        // This is logged on every resume, including a return from another screen.
        firebaseAnalytics.logEvent("click_contact_us")
    }
}
