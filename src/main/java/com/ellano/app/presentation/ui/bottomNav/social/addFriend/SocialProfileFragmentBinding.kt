/*
 * Shows a form for sending a follow request: a contact email, a relationship type picked from a
 * spinner, and an emergency-contact checkbox. Relationship types arrive through categoriesState,
 * and each success rebuilds releationshipList with a trailing -1 placeholder that starts out
 * selected. The spinner listener keeps the chosen position in relId. The add button checks relId
 * before executeService validates the email and calls executeFollowUser. A message event then
 * shows a toast and navigates to the bottom navigation screen, while a parse error shows a toast
 * and opens the paywall.
 */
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
import com.ellano.app.model.calendarData.Category
import com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityViewModel
import com.ellano.app.presentation.ui.bottomNav.social.adapter.RelationshipAdapter
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel
import app.category.CategorySuccess
import app.category.ErrorLoaded
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class SocialProfileFragmentBinding(
    override val screenName: String = "social_profile_add"
) : HiltBaseFragmentWithVM<FragmentSocialAddFriendBinding>(), AdapterView.OnItemSelectedListener {

    // The follow requests' view model that SocialViewModel stands for, as on the friends tab.
    private val viewModel: CompatibilityViewModel by viewModels()

    private val categoryVM: CategoryViewModel by viewModels()
    private val releationshipList = mutableListOf<Category>()
    /**
     * relId is a spinner position used as an index into releationshipList, not a category id; it
     * starts at 0 even while the list is still empty.
     */
    private var relId: Int = 0
    private lateinit var adapterRelationship: RelationshipAdapter

    /**
     * The add button calls this only after relId has been checked against a real entry, so the
     * index lookup below stays in range.
     */
    private fun executeService(isAdded: Boolean) {
        val email = binding.includeEmail.eTextName.text.toString()
        // An address such as "anna@" fails Android's built-in email pattern, so the user sees a
        // toast and no request is sent.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            AppHelper.showToast(requireContext(), getString(R.string.mail_check))
            return
        }
        val applied = binding.includeApplied.checkBox.isChecked
        viewModel.executeFollowUser(
            email,
            applied,
            releationshipList[relId].id ?: -1,
            isAdded
        )


    }

    override fun initView() {
        with(binding) {
            includeEmail.txtViewTitle.text = getString(R.string.relationship_contact_email)
            // The fragment is its own listener, so each spinner change goes to onItemSelected and
            // updates relId.
            includeRelationShip.spinner.onItemSelectedListener = this@SocialProfileFragmentBinding
            includeRelationShip.txtViewTitle.text = getString(R.string.select_relationship)
            categoryVM.loadCategories()
            categoryVM.categoriesState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is CategorySuccess -> {
                        // Entry with id -1 stands for "no relationship chosen"
                        // Every Success refills this list, the placeholder after the types.
                        releationshipList.clear()
                        releationshipList.addAll(state.categoryData.relationshipTypesList)
                        releationshipList.add(Category(-1, getString(R.string.check_rel), null, null))
                        // For example, three relationship types give a four-entry list with the
                        // placeholder at index 3; selecting it leaves relId on the placeholder
                        // until the user picks a real type.
                        adapterRelationship = RelationshipAdapter(releationshipList)
                        includeRelationShip.spinner.adapter =
                            adapterRelationship
                        // The -1 "no relationship" entry was appended last and the adapter's count
                        // leaves it out, so the count is its position.
                        includeRelationShip.spinner.setSelection(adapterRelationship.count)
                    }

                    is ErrorLoaded -> loadingShowDialog(state.loading)
                    else -> {}
                }
            }
            run {
                AppHelper.setOnClickAction(imageViewClose) {
                    findNavController().popBackStack()
                }
                includeApplied.checkBox.text = getString(R.string.relationship_add_to_emergencyContact)
                AppHelper.setOnClickAction(txtViewFriendAdd) {
                    // getOrNull yields null when relId has no entry, for example when the button
                    // is pressed before the categories load; that null becomes -1 and the user
                    // gets the "choose a relationship" toast.
                    if ((releationshipList.getOrNull(relId)?.id ?: -1) != -1) {
                        executeService(false)
                    } else {
                        AppHelper.showToast(requireContext(), getString(R.string.check_rel))
                    }
                }
            }
            viewModel.messageEvents.observe(viewLifecycleOwner) {
                lifecycleScope.launch {
                    delay(50)
                    AppHelper.showToast(requireContext(), it)
                    // The isAdded argument set to true tells the destination that a request was
                    // sent.
                    findNavController().navigate(
                        R.id.action_socialProfileFragmentBinding_to_bottomNavFragmentBinding,
                        bundleOf("isAdded" to true)
                    )
                }

            }
            // Shows the error, then opens the "relationshipHarmony" feature paywall.
            viewModel.dataRepository.parseErrorNotifier.observe(viewLifecycleOwner) {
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
     * The data argument is ignored; this goes to the same destination as the success path but
     * passes no isAdded argument.
     */
    fun okClick(data: Any?) {
        findNavController().navigate(R.id.action_socialProfileFragmentBinding_to_bottomNavFragmentBinding)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The stored value is the position, which matches the list index because the adapter is
        // built directly from releationshipList.
        relId = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}


    /**
     * The binding is inflated without attaching it to the container.
     */
    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?,
    ): FragmentSocialAddFriendBinding = FragmentSocialAddFriendBinding.inflate(
        inflater,
        container,
        false
    )

}
