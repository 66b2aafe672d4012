package app.sollanex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.hilt.ui.BaseCalendarFragment

/**
 * Hilt base of the celestial card preview: the screen builds its binding from its layout and fills
 * it once the view exists. The fragment's fields are injected from the fragment component once.
 */
abstract class CelestialPreviewFragmentBase<VB : ViewBinding> : BaseCalendarFragment<VB>() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    /** The screen's inflateBinding builds the binding of this screen's type. */
    @Suppress("UNCHECKED_CAST")
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VB = inflateBinding(inflater, parent) as VB
}
