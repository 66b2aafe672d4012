package onboarding

import androidx.viewbinding.ViewBinding
import app.hilt.ui.BaseCalendarFragment
import com.ellano.app.presentation.viewModel.ActivityViewModel
import com.ellano.app.presentation.viewModel.SharedDataViewModel

/**
 * Hilt base of the premium onboarding screen: the screen inflates its binding and fills it once
 * the view exists; the fragment's fields are injected from the fragment component once.
 */
abstract class PremiumOnboardingBase<VB : ViewBinding> : BaseCalendarFragment<VB>() {

    abstract fun setupView()

    override fun onViewReady() = setupView()

    fun sharedViewModel(): SharedDataViewModel = sharedDataViewModel

    /** The activity's view model, which holds the remote-config content. */
    fun sharedData(): ActivityViewModel = mainActivity.viewModel
}
