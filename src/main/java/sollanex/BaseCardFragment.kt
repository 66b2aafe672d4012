package sollanex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.hilt.ui.BaseCalendarFragment

/**
 * Hilt base of the celestial detail card: the screen builds its binding from its layout and sets
 * up its views once the view exists. The fragment's fields are injected from the fragment
 * component once.
 */
abstract class BaseCardFragment<VB : ViewBinding> : BaseCalendarFragment<VB>() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun setupViews()

    /** The screen's inflateBinding builds the binding of this screen's type. */
    @Suppress("UNCHECKED_CAST")
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VB = inflateBinding(inflater, parent) as VB

    override fun onViewReady() = setupViews()
}
