package blogbase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.hilt.ui.BaseCalendarFragment
import com.ellano.app.presentation.viewModel.SharedDataViewModel

/**
 * Hilt base of the blog post screen: the screen inflates its binding and fills it once the view exists. The
 * fragment's fields are injected from the fragment component once.
 */
abstract class BaseBlogContentFragment<VB : ViewBinding> : BaseCalendarFragment<VB>() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun setUpContent()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VB = inflateBinding(inflater, parent)

    override fun onViewReady() = setUpContent()

    fun sharedViewModel(): SharedDataViewModel = sharedDataViewModel
}
