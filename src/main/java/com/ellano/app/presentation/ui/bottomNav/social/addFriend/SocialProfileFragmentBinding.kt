package com.ellano.app.presentation.ui.bottomNav.social.addFriend

import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentSocialAddFriendBinding
import com.ellano.app.presentation.viewModel.categoryVM.CategoryState
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel
import com.ellano.app.presentation.viewModel.socialVM.SocialViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class SocialProfileFragmentBinding(
    override val screenName: String = "social_profile_add"
) : HiltBaseFragmentWithVM<FragmentSocialAddFriendBinding>(), AdapterView.OnItemSelectedListener {

    private val viewModel: SocialViewModel by viewModels()

    private val categoryVM: CategoryViewModel by viewModels()
    private val releationshipList = mutableListOf<com.microsoft.clarity.l5.c>()
    /**
     * Holds the spinner position, not a relationship id. It indexes releationshipList, whose order
     * must match the adapter's.
     */
    private var relId: Int = 0
    private lateinit var adapterRelationship: com.microsoft.clarity.p3.a

    /**
     * An email failing the platform pattern only shows a message, and no request is sent. From
     * this screen isAdded is always false.
     */
    private fun executeService(isAdded: Boolean) {
        val email = binding.includeEmail.eTextName.text.toString()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            AppHelper.showToast(requireContext(), getString(R.string.mail_check))
            return
        }
        // This checkbox is labelled as adding the person as an emergency contact.
        val applied = binding.includeApplied.checkBox.isChecked
        viewModel.executeFollowUser(
            email,
            applied,
            releationshipList[relId].a(),
            isAdded
        )


    }

    override fun initView() {
        with(binding) {
            includeEmail.txtViewTitle.text = getString(R.string.relationship_contact_email)
            includeRelationShip.spinner.onItemSelectedListener = this@SocialProfileFragmentBinding
            includeRelationShip.txtViewTitle.text = getString(R.string.select_relationship)
            categoryVM.executeService()
            categoryVM.categoryState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is CategoryState.Success -> {
                        // Entry with id -1 stands for "no relationship chosen"
                        state.data.c().add(
                            com.microsoft.clarity.l5.c(
                                -1,
                                getString(R.string.check_rel)
                            )
                        )
                        // Every Success appends to this list, and the placeholder is added to the
                        // state's own list before copying.
                        releationshipList.addAll(state.data.c())
                        adapterRelationship = com.microsoft.clarity.p3.a(releationshipList)
                        includeRelationShip.spinner.adapter =
                            adapterRelationship
                        // The -1 "no relationship" entry was appended last, so this selects by the
                        // adapter's count rather than by an item id.
                        includeRelationShip.spinner.setSelection(adapterRelationship.count)
                    }

                    is CategoryState.Error -> loadingShowDialog(state.message)
                    else -> {}
                }
            }
            run {
                AppHelper.setOnClickAction(imageViewClose) {
                    findNavController().popBackStack()
                }
                includeApplied.checkBox.text = getString(R.string.relationship_add_to_emergencyContact)
                AppHelper.setOnClickAction(txtViewFriendAdd) {
                    // Submission is blocked while the -1 placeholder is the selected item.
                    if (releationshipList[relId].a() != -1) {
                        executeService(false)
                    } else {
                        AppHelper.showToast(requireContext(), getString(R.string.check_rel))
                    }
                }
            }
            viewModel.message.observe(viewLifecycleOwner) {
                // Shows the message, then returns to bottom navigation with isAdded = true after a
                // 50 ms delay.
                lifecycleScope.launch {
                    delay(50)
                    AppHelper.showToast(requireContext(), it)
                    findNavController().navigate(
                        R.id.action_socialProfileFragmentBinding_to_bottomNavFragmentBinding,
                        bundleOf("isAdded" to true)
                    )
                }

            }
            // Shows the error, then passes the "relationshipHarmony" premium feature name to i.
            viewModel.errorMessage.observe(viewLifecycleOwner) {
                run {
                    AppHelper.showToast(requireContext(), it)
                    AppHelper.navigateToPaywall(findNavController(),
                        getPremiumNameFeature("relationshipHarmony")
                    )
                }
            }
        }
    }

    /**
     * Unlike the success path, this navigates without the isAdded argument.
     */
    fun okClick(data: Any?) {
        findNavController().navigate(R.id.action_socialProfileFragmentBinding_to_bottomNavFragmentBinding)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        relId = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}


    /**
     * The view is not attached here; the fragment attaches the returned root itself.
     */
    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?,
    ): FragmentSocialAddFriendBinding = FragmentSocialAddFriendBinding.inflate(
        inflater,
        container,
        false
    )

}
