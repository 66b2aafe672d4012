package com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.content

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellano.app.R

/**
 * Navigation from the player (Safe Args form), with the one action the player's graph entry holds.
 */
class DiscoveryPlayerFragmentDirections private constructor() {

    /** Leaves the player for its content screen with the content type and the screen it came from. */
    private data class ActionDiscoveryFragmentToSavedFragment(val type: String, val fromId: Int) : NavDirections {
        override val actionId: Int = R.id.action_player_to_discoveryContent

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("type", type)
                putInt("fromId", fromId)
            }
    }

    companion object {
        fun actionDiscoveryFragmentToSavedFragment(type: String, fromId: Int): NavDirections =
            ActionDiscoveryFragmentToSavedFragment(type, fromId)
    }
}
