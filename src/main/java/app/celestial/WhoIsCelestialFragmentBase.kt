package app.celestial

import androidx.viewbinding.ViewBinding
import app.hilt.ui.BaseCalendarFragment

/**
 * Hilt base of the "who is celestial" pages: the screen builds its binding from its layout and
 * fills it once the view exists. The fragment's fields are injected from the fragment component
 * once.
 */
abstract class WhoIsCelestialFragmentBase<VB : ViewBinding> : BaseCalendarFragment<VB>()
