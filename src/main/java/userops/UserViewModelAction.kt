package userops

import androidx.lifecycle.viewModelScope
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import event.ClickEvent
import kotlinx.coroutines.launch

class UserViewModelAction(private val userViewModel: GetUserViewModel, private val kind: Int) : () -> Unit {

    override fun invoke() {
        // Kind 0 ends loading and fires the loaded event. Any other kind launches
        // runUserViewModelAction in the view model scope with a kind-0 instance.
        if (kind == 0) {
            userViewModel.loading.k(false)
            userViewModel.userLoadedEvent.k(ClickEvent(Unit))

        } else {
            val onLoaded = UserViewModelAction(userViewModel, 0)
            userViewModel.viewModelScope.launch { userViewModel.runUserViewModelAction(onLoaded) }
        }
    }
}
