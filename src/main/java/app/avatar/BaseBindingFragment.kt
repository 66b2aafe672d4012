package app.avatar

import app.hilt.ui.BaseCalendarFragment
import app.ui.contract.ViewProvider

/**
 * Hilt base of the avatar screen: the screen builds its binding from its layout and binds it once
 * the view exists; HiltBaseFragment injects the fragment's fields from the fragment component once.
 */
abstract class BaseBindingFragment<VB : ViewProvider> : BaseCalendarFragment<VB>()
