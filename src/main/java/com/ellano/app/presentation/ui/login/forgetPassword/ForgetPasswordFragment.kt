/*
 * Sends a password-reset request for the typed email and returns to login when it succeeds.
 * EmailListener validates the field and publishes the result as LiveData, which tints the send
 * button. The click handler rereads that value to decide between a mail_check toast and
 * ForgetPasswordVM.executeService. The view model's message and errorMessage observers act only
 * while awaitingResult is set, and each one clears it.
 */
package com.ellano.app.presentation.ui.login.forgetPassword

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentForgetPasswordBinding
import com.ellano.app.presentation.ui.BaseFragment
import com.ellano.app.presentation.viewModel.forgetPasswordVM.ForgetPasswordVM
import dagger.hilt.android.AndroidEntryPoint
import p3.EmailListener
import q3.EmailListenerHelper
import q3.ViewUtils
import q3.ViewUtils.setSafeClickListener

@AndroidEntryPoint
class ForgetPasswordFragment(override val screenName: String = "forget_password")
    : BaseFragment<FragmentForgetPasswordBinding>() {

    private lateinit var eMailListener: EmailListener
    /**
     * Kept on the fragment rather than the view. A value that LiveData redelivers when observers
     * attach to a new view is ignored unless a send from this fragment is still pending.
     */
    private var awaitingResult = false
    private val forgetPasswordVM by viewModels<ForgetPasswordVM>()

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentForgetPasswordBinding {
        return FragmentForgetPasswordBinding.inflate(inflater, container, false)
    }

    private fun editTextListener() {
        eMailListener = EmailListener(
            binding.eTextMail,
            binding.imageViewCheckMail,
            requireContext()
        )

        // Only the tint changes and the button stays clickable, so the send handler checks the
        // value again.
        eMailListener.liveData().observe(viewLifecycleOwner) {
            if (it) {
                binding.btnSend.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.base
                )
            } else {
                binding.btnSend.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.grayText
                )
            }
        }
        eMailListener.start()
    }

    override fun initView() = binding.run {

        imageViewClose.setSafeClickListener {
            findNavController().popBackStack()
        }

        // Must run before btnSend can be clicked, since it initializes the lateinit eMailListener
        // that the handler reads.
        editTextListener()

        // A message means success: it is shown, EmailListenerHelper is reset, and the flow
        // navigates to the login screen. Errors only show a toast and keep the user here.
        // Only results of a request sent from this screen are handled.
        forgetPasswordVM.message.observe(viewLifecycleOwner) {
            if (!awaitingResult) return@observe
            awaitingResult = false
            ViewUtils.showToast(requireContext(), it)

            EmailListenerHelper.reset(this@ForgetPasswordFragment)

            findNavController().navigate(R.id.loginFragment)
        }

        forgetPasswordVM.errorMessage.observe(viewLifecycleOwner) {
            if (!awaitingResult) return@observe
            awaitingResult = false
            ViewUtils.showToast(requireContext(), it)
        }

        btnSend.setOnClickListener {
            val currentBtnVM = eMailListener.liveData().value
            // Compared with false rather than negated, so a null value (nothing published by the
            // listener yet) counts as valid and the request is sent.
            if (currentBtnVM == false) {
                ViewUtils.showToast(
                    requireContext(),
                    getString(R.string.mail_check)
                )

            } else {
                awaitingResult = true
                // The raw text goes to the view model untrimmed.
                forgetPasswordVM.executeService(eTextMail.text.toString())
            }
        }
    }

}
