/*
 * Base for home fragments: adds a HomeViewModel scoped to the host activity, so home fragments in
 * the same activity share one instance.
 */
package app.home.handlers

import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.ellano.app.presentation.viewModel.HomeViewModel
import app.hilt.ui.BaseCalendarFragment

abstract class HomeBaseFragment<VB : ViewBinding> : BaseCalendarFragment<VB>() {

    val homeViewModel: HomeViewModel by activityViewModels()
}
