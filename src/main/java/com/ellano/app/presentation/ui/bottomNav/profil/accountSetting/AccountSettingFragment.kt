/*
 * Builds the account settings screen with rows for email, subscription status, masked password and
 * language, plus links to change the password, open the subscription dialog and delete the
 * account. The email and subscription rows are filled from the shared cached user data and
 * refilled on each emission while the view exists. Picking a language runs from the language row's
 * bottom sheet back to onItemLanguage, which stores it through SelectLanguageViewModel. A true
 * successSelect then makes GetUserViewModel request the user detail again. The other rows only
 * navigate by destination id.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.accountSetting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentAccountSettingBinding
import com.ellano.app.presentation.base.BaseFragment
import com.ellano.app.presentation.ui.appDialogs.SelectLanguageBottomSheetDialog
import com.ellano.app.presentation.ui.appDialogs.SelectLanguageListener
import com.ellano.app.presentation.ui.splash.selectLanguage.SelectLanguageViewModel
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import com.ellano.app.utils.ViewExtensions.click
import com.ellano.app.utils.logEvent
import dagger.hilt.android.AndroidEntryPoint

/**
 * screenName defaults to "account" and is what getScreenName reports to the base fragment.
 */
@AndroidEntryPoint
class AccountSettingFragment(private val screenName: String = "account") :
    BaseFragment<FragmentAccountSettingBinding>(),
    SelectLanguageListener {
    private val selectLanguageViewModel: SelectLanguageViewModel by viewModels()
    private val userViewModel: GetUserViewModel by viewModels()

    override fun getScreenName(): String {
        return screenName
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAccountSettingBinding {
        return FragmentAccountSettingBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Observed with viewLifecycleOwner, so the callback stops when the view is destroyed; each
        // new cached user rewrites both the email and subscription rows.
        sharedDataViewModel.getCacheUserData().observe(viewLifecycleOwner) { user ->

            binding.apply {
                initEmail(user.email)
                initSubscription(user.subscription.expiry)
            }
        }

        initPassword()
        initLng()
        deleteAccount()

        selectLanguageViewModel.successSelect.observe(viewLifecycleOwner) {
            // Only a true result triggers a refetch of the user; false is ignored.
            if (it) userViewModel.getUserDetail()
        }

        binding.toolbar.imgViewClose.click {
            findNavController().popBackStack()
        }
    }

    private fun initEmail(email: String) {
        binding.includeEmail.apply {
            txtTitle.text = getString(R.string.email)
            editText.setText(email)
        }
    }

    private fun initSubscription(endDate: String) {
        binding.includeSubscribe.apply {
            txtTitle.text = getText(R.string.sub_status)
            // An empty expiry string is shown as the waiting status text; any other value is shown
            // unchanged, e.g. a date string appears as written.
            editText.setText(if (endDate == "") getString(R.string.waiting_sub_status) else endDate)

            editText.click { findNavController().navigate(R.id.subscriptionFragmentDialog) }

            imgView.visibility = View.VISIBLE
            imgView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow))
        }
    }

    private fun initPassword() {
        binding.includePassword.apply {
            txtTitle.text = getText(R.string.password)
            // A fixed mask, not derived from any user data.
            editText.setText("*********")
            editText.click { findNavController().navigate(R.id.changePasswordFragment) }

            imgView.visibility = View.VISIBLE
            imgView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow))
        }
    }

    private fun initLng() {
        binding.includeLngCode.apply {
            txtTitle.text = getText(R.string.language)
            imgView.visibility = View.VISIBLE

            imgView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow))

            // Only "tr" and "en" set a label; any other code leaves the field's text as the layout
            // set it.
            when (userViewModel.userLng) {
                "tr" -> editText.setText(getString(R.string.filter_lang_select_tr))
                "en" -> editText.setText(getString(R.string.filter_lang_select_en))
            }

            root.click {
                firebaseAnalytics.logEvent("click_change_language")
                // This fragment is passed as the SelectLanguageListener, so the pick returns to
                // onItemLanguage. The sheet is shown on the parent's child fragment manager, and
                // requireParentFragment throws if this fragment has no parent.
                SelectLanguageBottomSheetDialog(this@AccountSettingFragment).show(
                    requireParentFragment().childFragmentManager, "Language Dialog"
                )
            }
        }
    }

    override fun onItemLanguage(language: String) {
        // Logs the picked code, then asks the view model to store the language; its outcome
        // reaches the successSelect observer set up in initView.
        firebaseAnalytics.logEvent("select_language", "selected_language" to language)
        selectLanguageViewModel.putLanguage()
    }

    private fun deleteAccount(){
        binding.txtDeleteUser.click {
            findNavController().navigate(R.id.deleteAccountFragment)
        }
    }
}
