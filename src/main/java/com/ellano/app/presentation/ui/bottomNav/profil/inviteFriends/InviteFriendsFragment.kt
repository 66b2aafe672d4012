/*
 * Shows the user's invite link and lets them share it. initView asks InviteFriendViewModel to
 * fetch links, then observes inviteState with the view lifecycle, so updates stop once the view is
 * destroyed. Each non-null link sets the share button label and makes the card copy the link and
 * launch a share intent. The close icon pops the navigation back stack.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.inviteFriends

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.databinding.FragmentInviteFriendsBinding
import dagger.hilt.android.AndroidEntryPoint
import q3.ShareHelper
import q3.ShareHelper.onClick

@AndroidEntryPoint
class InviteFriendsFragment(
    override val screenName: String = "invite_friends"
) : BaseFragment<FragmentInviteFriendsBinding>() {
    private val viewModel by viewModels<InviteFriendViewModel>()
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInviteFriendsBinding = FragmentInviteFriendsBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.apply {
            viewModel.fetchLinks()
            // Null values are ignored, so the previous label and click action stay in place.
            viewModel.inviteState.observe(viewLifecycleOwner) { link ->
                if (link != null) {
                    try {
                        val uri = Uri.parse(link)
                        val path = uri.pathSegments
                        btnShare.text = path[0]
                        cardView.onClick {
                            ShareHelper.copyText(requireContext(), link)
                            ContextCompat.startActivity(
                                requireContext(),
                                ShareHelper.getShareIntent(link, requireContext())!!,
                                null
                            )
                        }
                    } catch (e: Exception) {
                        // Link without a usable path: show it as is
                        btnShare.text = link
                        cardView.onClick {
                            ShareHelper.copyText(requireContext(), link)
                            ContextCompat.startActivity(
                                requireContext(),
                                ShareHelper.getShareIntent(link, requireContext())!!,
                                null
                            )
                        }
                    }
                }
            }
            imgViewClose.onClick {
                // Closing returns to the previous destination in the navigation graph.
                findNavController().popBackStack()
            }
        }
    }


}
