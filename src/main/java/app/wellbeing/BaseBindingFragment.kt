package app.wellbeing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.hilt.ui.BaseCalendarFragment
import app.ui.contract.ViewProvider

/**
 * Hilt base of the wellbeing detail: the screen builds its binding from its layout and binds the
 * content once the view exists. The fragment's fields are injected from the fragment component once.
 */
abstract class BaseBindingFragment<VB : ViewProvider> : BaseCalendarFragment<VB>() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider

    abstract fun bindContent()

    /** The screen's inflateBinding builds the binding of this screen's type. */
    @Suppress("UNCHECKED_CAST")
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VB = inflateBinding(inflater, parent) as VB

    override fun onViewReady() = bindContent()

    fun popBackStack() {
        findNavController().popBackStack()
    }
}
