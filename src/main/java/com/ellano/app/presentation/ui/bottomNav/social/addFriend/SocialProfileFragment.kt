/*
 * A form screen for adding a person to follow: it takes an email, a relationship picked from a
 * spinner, and a checkbox flag, and sends them through SocialViewModel. initView asks
 * CategoryViewModel for relationships and fills the spinner from its Success state. The spinner's
 * selection callback keeps relId in step with the list. Tapping add checks that relId points at a
 * real entry before calling executeService. A success message closes the screen; an error shows a
 * toast and opens the limit screen.
 */
package com.ellano.app.presentation.ui.bottomNav.social.addFriend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentSocialAddFriendBinding
import com.ellano.app.presentation.viewModel.categoryVM.CategoryState
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel
import com.ellano.app.presentation.viewModel.socialVM.SocialViewModel
import dagger.hilt.android.AndroidEntryPoint
import f1.RelationshipItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import q3.UiUtils
import s.RelationshipAdapter

@AndroidEntryPoint
class SocialProfileFragment(
    override val screenName: String = "social_profile_add"
) :
    HiltBaseFragment<FragmentSocialAddFriendBinding>(),
    AdapterView.OnItemSelectedListener {
    private val viewModel: SocialViewModel by viewModels()
    private val categoryVM: CategoryViewModel by viewModels()

    private lateinit var adapterRelationship: RelationshipAdapter

    /**
     * Shared by the spinner adapter and executeService, so relId, a spinner position, indexes
     * directly into it.
     */
    private val releationshipList = mutableListOf<RelationshipItem>()
    /**
     * Holds a list position, not a relationship id; starts at 0 before anything loads.
     */
    private var relId = 0

    /**
     * Reads the current form values and passes the selected item's id; callers must first check
     * relId is in range, since indexing throws on an empty list.
     */
    private fun executeService(isUpdate: Boolean) {
        with(viewModel) {
            val email = binding.includeEmail.eTextName.text.toString()
            val trackingQuery = binding.includeApplied.checkBox.isChecked

            executeFollowUser(
                email,
                trackingQuery,
                releationshipList[relId].id,
                isUpdate
            )
        }
    }

    override fun initView() {
        binding.includeEmail.txtViewTitle.text = getString(R.string.str_email_adress)
        binding.includeRelationShip.spinner.onItemSelectedListener = this

        with(binding.includeRelationShip) {
            txtViewTitle.text = getString(R.string.str_relationship)
            categoryVM.executeService();
            categoryVM.categoryState.observe(viewLifecycleOwner) { it ->

                if (it is CategoryState.Success) {
                    // An entry with id -1 acts as the "pick a relation" placeholder
                    releationshipList.apply {
                        // Clearing first keeps entries from piling up if Success arrives more than
                        // once.
                        clear()
                        addAll(it.data.relationships)
                        // The placeholder goes into releationshipList alone, after the loaded
                        // relationships, so it is the last entry and the loaded list is untouched.
                        add(RelationshipItem(-1, getString(R.string.check_rel)))
                    }

                    // A fresh adapter wraps the refilled list on every Success.
                    adapterRelationship = RelationshipAdapter(releationshipList)
                    this@with.spinner.apply {
                        adapter = adapterRelationship
                        setSelection(adapterRelationship.count)
                    }


                } else if (it is CategoryState.Empty) {


                } else if (it is CategoryState.Loading) {

                    loadingShowDialog(it.message)
                }
            }
        }

        UiUtils.setOnSafeClickListener(binding.imageViewClose) {
            findNavController().popBackStack()
        }

        binding.includeApplied.checkBox.text = getString(R.string.str_app_can_query_your_data)

        UiUtils.setOnSafeClickListener(binding.txtViewFriendAdd) {
            // getOrNull gives null when nothing has loaded yet, and that falls back to -1, so it
            // is refused like the placeholder. With three loaded items, position 3 is the
            // placeholder and shows the toast, while position 1 submits that item's real id.
            if ((releationshipList.getOrNull(relId)?.id ?: -1) != -1) {
                executeService(false)
                facebookEventUtil.logEvent(
                    "profile_added",
                    "profile_type" to ""
                )
            } else {
                UiUtils.showToast(requireContext(), getString(R.string.check_rel))
            }
        }

        viewModel.message.observe(viewLifecycleOwner) {
            // Runs on the fragment's lifecycleScope and waits 50 ms before leaving the screen.
            lifecycleScope.launch {
                delay(50)
                findNavController().popBackStack()
            }
        }

        // Every error value leads to the limitation screen, whatever its text.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            UiUtils.showToast(requireContext(), it)
            findNavController().navigate(R.id.profile_limitation_exceed)
        }

    }

    /**
     * Ignores data and just follows the navigation action.
     */
    fun okClick(data: Any?) {
        findNavController().navigate(R.id.action_socialProfileFragment_to_action_manually_dob)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Stores the position only; the id is looked up later at submit time.
        relId = position
    }

    /**
     * attachToRoot is false, so inflating does not attach the view to the container.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSocialAddFriendBinding = FragmentSocialAddFriendBinding.inflate(inflater, container,false)
}
