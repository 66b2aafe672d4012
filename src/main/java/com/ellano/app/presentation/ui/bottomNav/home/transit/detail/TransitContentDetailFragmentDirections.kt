package com.ellano.app.presentation.ui.bottomNav.home.transit.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellano.app.R
import com.ellano.app.model.transit.TransitMapperData

/**
 * The navigation from the transit pages, in the form Safe Args gives it: the premium detail of one
 * transit, handed on under "data".
 */
class TransitContentDetailFragmentDirections private constructor() {

    private data class ActionTransitContentDetailFragmentToTransitPremiumDetailFragment(
        val data: TransitMapperData,
    ) : NavDirections {
        override val actionId: Int = R.id.transitPremiumDetail

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("data", data) }
    }

    companion object {
        fun actionTransitContentDetailFragmentToTransitPremiumDetailFragment(data: TransitMapperData): NavDirections =
            ActionTransitContentDetailFragmentToTransitPremiumDetailFragment(data)
    }
}
