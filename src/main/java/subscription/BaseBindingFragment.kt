package subscription

import app.hilt.ui.BaseCalendarFragment
import androidx.viewbinding.ViewBinding
import com.ellano.app.presentation.viewModel.ActivityViewModel
import com.ellano.app.presentation.viewModel.SharedDataViewModel

/**
 * Hilt base of the subscription detail: the binding and loading dialog of BaseCalendarFragment,
 * the fields HiltBaseFragment injects, the screen's set-up in setupViews and its tag in screenTag.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : BaseCalendarFragment<VB>() {

    abstract fun setupViews()

    abstract fun screenTag(): String

    final override fun onViewReady() = setupViews()

    /** The activity's shared data: the user, the premium cache, the plan. */
    val sharedViewModel: SharedDataViewModel
        get() = sharedDataViewModel

    /** The activity's view model, which holds the premium card the banner shows. */
    val premiumViewModel: ActivityViewModel
        get() = mainActivity.viewModel
}
