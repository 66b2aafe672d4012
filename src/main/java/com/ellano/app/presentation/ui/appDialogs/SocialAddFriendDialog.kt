/*
 * Shows a bottom sheet with three ways to add a profile: another app user, a hand-entered person,
 * or a public figure. The adapter turns a tapped row into a UserType. This sheet forwards that
 * type to the AddProfileListener and closes. The listener is set only by newInstance and must be
 * set before any row can be tapped.
 */
package com.ellano.app.presentation.ui.appDialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellano.app.R
import com.ellano.app.databinding.DialogSocialAddFriendBinding
import com.ellano.app.presentation.ui.appDialogs.dialogAdapter.SocialAddFriendAdapter
import app.search.UserType
import listener.AddProfileListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SocialAddFriendDialog :
    BaseBottomSheetDialog<DialogSocialAddFriendBinding>(),
    SocialAddFriendAdapter.AddFriendListener {
    /**
     * lateinit with no default, so a sheet built without newInstance throws
     * UninitializedPropertyAccessException on the first tap.
     */
    private lateinit var listener: AddProfileListener

    /**
     * Called from onStart, so the layout manager and adapter are rebuilt each time the sheet
     * starts.
     */
    private fun initDialog() {

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Rows appear in this list's order, the order of the adapter's types: app user,
            // hand-entered person, public figure.
            val friendList = mutableListOf(
                getString(R.string.user_ellano_add),
                getString(R.string.user_information_add),
                getString(R.string.populer_person_add)
            )
            adapter = SocialAddFriendAdapter(friendList, this@SocialAddFriendDialog)
        }
    }

    override fun onStart() {
        super.onStart()
        initDialog()
    }

    /**
     * Forwards the type before dismissing, so the listener runs while the sheet is still attached.
     */
    override fun onButtonClick(type: UserType) {
        listener.onAddProfileSelected(type)
        dismiss()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSocialAddFriendBinding {
        return DialogSocialAddFriendBinding.inflate(inflater, container, false)
    }

    companion object {
        fun newInstance(_listener: AddProfileListener): SocialAddFriendDialog {
            val fragment = SocialAddFriendDialog()
            fragment.listener = _listener
            return fragment
        }
    }
}
