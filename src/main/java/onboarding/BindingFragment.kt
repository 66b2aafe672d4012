package onboarding

import androidx.viewbinding.ViewBinding
import app.hilt.ui.BaseCalendarFragment

/**
 * Hilt base of the compatibility onboarding: HiltBaseFragment gives it the component-aware context
 * and injects its fields once; the screen inflates its binding and fills it once the view exists.
 */
abstract class BindingFragment<VB : ViewBinding> : BaseCalendarFragment<VB>()
