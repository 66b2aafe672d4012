package app.home.content

import android.view.LayoutInflater
import android.view.ViewGroup
import app.hilt.ui.BaseCalendarFragment
import app.ui.contract.ViewProvider

/**
 * Hilt base of the daily content detail: the screen builds its binding from its layout and binds the
 * content once the view exists. The fragment's fields are injected by HiltBaseFragment.
 */
abstract class OpenDailyContentBaseFragment<VB : ViewProvider> : BaseCalendarFragment<VB>() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider

    abstract fun bindContent()

    /** The screen's inflateBinding builds the binding of this screen's type. */
    @Suppress("UNCHECKED_CAST")
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VB = inflateBinding(inflater, parent) as VB

    override fun onViewReady() = bindContent()
}
