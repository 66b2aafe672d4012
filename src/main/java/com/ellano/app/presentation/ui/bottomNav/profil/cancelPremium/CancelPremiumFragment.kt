/*
 * Runs the cancel-premium screen. When the view is ready, it starts loading the current
 * subscription, makes the close icon pop the back stack and makes the delete button call
 * cancelSubscription. Once cancelResult reports success, the app restarts from its launch activity
 * in a fresh task.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.cancelPremium

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.LinearRecyclerSimpleBinding
import app.ui.dialog.AppHelper.setOnClickAction
import kotlinx.coroutines.launch
import app.obdemex.InjectableFragment

@AndroidEntryPoint
class CancelPremiumFragment(override val screenName: String = "cancel_premium_delete") : InjectableFragment<LinearRecyclerSimpleBinding>() {
    val viewModel: CancelPremiumViewModel by viewModels()
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LinearRecyclerSimpleBinding =
        LinearRecyclerSimpleBinding.inflate(inflater, container, false)
    override fun onViewReady() {
        // Loading runs in the view model's scope, not the view's
        val model = viewModel
        // viewModelScope outlives view recreation, so the load keeps going until the view model is
        // cleared.
        model.viewModelScope.launch {
            model.loadCurrentSubscription()
        }
        binding.toolbar.imgViewClose.setOnClickAction {
            findNavController().popBackStack()
        }
        viewModel.cancelResult.observe(viewLifecycleOwner) { result ->
            if (result.success == true) {
                startActivity(
                    Intent.makeRestartActivityTask(
                        requireActivity().packageManager.getLaunchIntentForPackage(requireActivity().packageName)!!.component
                    )
                )
            }
        }
        binding.deleteAccount.setOnClickAction {
            // lifecycleScope belongs to the fragment, so this call is cancelled when the fragment
            // is destroyed, unlike the load above.
            lifecycleScope.launch {
                viewModel.cancelSubscription()
            }
        }
    }
}
