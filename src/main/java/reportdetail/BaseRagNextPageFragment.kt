package reportdetail

import androidx.viewbinding.ViewBinding
import app.ui.ragreport.AbstractRagFragment

/**
 * Hilt base of the second person's page of a two-person report: the screen inflates its binding
 * and fills it once the view exists. The fragment's fields are injected from the fragment
 * component once.
 */
abstract class BaseRagNextPageFragment<VB : ViewBinding> : AbstractRagFragment<VB>() {

    abstract fun setupViews()

    override fun onViewReady() = setupViews()
}
