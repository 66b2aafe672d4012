package app.redeem

import app.hilt.ui.BaseCalendarFragment
import androidx.viewbinding.ViewBinding

/**
 * Hilt base of the redeem-code screen: the binding of BaseCalendarFragment, the fields
 * HiltBaseFragment injects, the screen's set-up in setupViews and its tag in screenTag.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : BaseCalendarFragment<VB>() {

    abstract fun setupViews()

    abstract fun screenTag(): String

    final override fun onViewReady() = setupViews()
}
