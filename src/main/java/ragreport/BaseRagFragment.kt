package ragreport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.ragreport.AbstractRagFragment
import com.ellano.app.presentation.ui.report.RagViewModel
import com.ellano.app.presentation.viewModel.SharedDataViewModel

/**
 * Hilt base of the report detail forms (one person, and the first person of two): the screen inflates its binding and binds it once the view
 * exists. The fragment's fields are injected from the fragment component once.
 */
abstract class BaseRagFragment<VB : ViewBinding> : AbstractRagFragment<VB>() {

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun bindViews()

    /** The screen's createViewBinding builds the binding of this screen's type. */
    @Suppress("UNCHECKED_CAST")
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VB =
        createViewBinding(inflater, parent) as VB

    override fun onViewReady() = bindViews()

    fun ragViewModel(): RagViewModel = ragViewModel

    fun sharedViewModel(): SharedDataViewModel = sharedDataViewModel
}
