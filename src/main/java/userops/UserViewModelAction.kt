package userops

import androidx.lifecycle.viewModelScope
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import app.common.Event
import kotlinx.coroutines.launch

class UserViewModelAction(private val userViewModel: GetUserViewModel, private val kind: Int) : () -> Unit {

    override fun invoke() {
        // Kind 0 hides the progress and fires the loaded event. Any other kind launches
        // runUserViewModelAction in the view model scope with a kind-0 instance.
        if (kind == 0) {
            userViewModel._showProgress.value = false
            userViewModel.userLoadedEvent.value = Event(Unit)

        } else {
            val onLoaded = UserViewModelAction(userViewModel, 0)
            userViewModel.viewModelScope.launch { userViewModel.runUserViewModelAction(onLoaded) }
        }
    }
}
