/*
 * Base fragment for Compose screens that turns navigation commands from a fragment-scoped
 * ComposeNavigationViewModel into Navigation-component actions. Subclasses call
 * navigationSollanexChat, which passes the command to handleCommand, and the observer registered
 * in onAttach reacts to each navigationCommand value. That value leads to the chat screen, the
 * interests screen, a paywall or a back-stack pop.
 */
package com.ellano.app.presentation.compose

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.ellano.app.R
import com.ellano.app.presentation.ui.BaseFragment
import com.microsoft.clarity.navigation.NavigationCommand
import com.microsoft.clarity.analytics.AnalyticsLogger
import com.microsoft.clarity.utils.ViewClickHelper

abstract class BaseComposeFragment : BaseFragment() {

    val navigationViewModel: ComposeNavigationViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The observer uses the fragment itself as lifecycle owner, so LiveData only delivers
        // commands while the fragment is at least started.
        observeNavigationCommands()
    }

    open fun navigationSollanexChat(command: NavigationCommand) {
        navigationViewModel.handleCommand(command)
    }

    private fun observeNavigationCommands() {
        navigationViewModel.navigationCommand.observe(this) { command ->
            when (command) {
                NavigationCommand.VIEW_CHAT -> {
                    // Logging happens before navigate, so the event is recorded even if navigation
                    // fails.
                    AnalyticsLogger.logEvent(
                        firebaseAnalytics,
                        "start_sollanex_chat"
                    )
                    findNavController().navigate(R.id.action_to_sollanex_chat)
                }

                NavigationCommand.SHOW_INFO -> {
                    findNavController().navigate(R.id.action_to_my_interests)
                }

                // The paywall destination comes from the feature name "sollanexAi" via
                // getPremiumNameFeature.
                NavigationCommand.PAYWALL -> {
                    ViewClickHelper.navigate(
                        findNavController(),
                        getPremiumNameFeature("sollanexAi")
                    )
                }

                NavigationCommand.BACK -> {
                    findNavController().popBackStack()
                }

                else -> {}
            }
        }
    }
}
