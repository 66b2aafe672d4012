package content

import androidx.viewbinding.ViewBinding
import app.home.handlers.HomeBaseFragment

/**
 * Hilt base of the planet content screen: the screen builds its binding and binds the card the home
 * feed handed over once the view exists. The fragment's fields are injected by HiltBaseFragment, the
 * home view model comes from HomeBaseFragment.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : HomeBaseFragment<VB>() {

    abstract fun onBind()

    override fun onViewReady() = onBind()
}
