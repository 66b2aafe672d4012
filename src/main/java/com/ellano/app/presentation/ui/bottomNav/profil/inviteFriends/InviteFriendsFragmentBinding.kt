/*
 * Shares an invite link through the system share sheet. Each value on inviteState replaces the
 * share button's click listener with one that sends that link, so the button always shares the
 * newest link. Before the first value arrives, this code sets no listener on the button.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.inviteFriends

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentInviteFriendsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import base.ViewBindingFragment

@AndroidEntryPoint
class InviteFriendsFragmentBinding(screenName: String = "invite_friends") : ViewBindingFragment<FragmentInviteFriendsBinding>() {

    override val screenName: String = screenName
    private val viewModel by viewModels<InviteFriendViewModel>()

    override fun setupViews() {
        binding!!.apply {
            viewModel.fetchLinks()
            viewModel.inviteState.observe(viewLifecycleOwner) { link ->
                btnShare.setOnClickListener {
                    // ACTION_SEND with a text/plain type lets any app that accepts shared text
                    // receive the link.
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, link)
                    }
                    startActivity(Intent.createChooser(shareIntent, null))
                }
            }

            with(toolbar) {
                AppHelper.setOnClickAction(imgViewBack) {
                    findNavController().popBackStack()
                }
                title.text = getString(R.string.invite_your_friends_title)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentInviteFriendsBinding.inflate(inflater, container, false)
}
