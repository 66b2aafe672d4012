package base

import app.hilt.ui.BaseCalendarFragment
import androidx.viewbinding.ViewBinding
import com.ellano.app.presentation.viewModel.ActivityViewModel

/**
 * Hilt base of the report information and report success screens: the screen inflates its binding
 * and fills it once the view exists. The fragment's fields are injected from the fragment component
 * once.
 */
abstract class ReportBindingFragment<VB : ViewBinding> : BaseCalendarFragment<VB>() {

    abstract fun setupViews()

    override fun onViewReady() = setupViews()

    /** The activity's view model, which holds the paywall and purchase state. */
    val mainViewModel: ActivityViewModel
        get() = mainActivity.viewModel
}
