package com.ellano.app.presentation.compose.ui.login

import androidx.lifecycle.viewModelScope
import com.ellano.app.model.userData.UserLoginData
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.repository.ApiClient2
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val repository: ApiClient2
) : BaseViewModel() {
    val userLogin = MutableStateFlow<UserLoginData?>(null)

    val fields = hashMapOf<String, String>()

    private val messageEvents = MutableSharedFlow<String>()
    /**
     * The mutable flow itself is exposed so the screen can emit "" to clear a shown message.
     * Without replay, a message emitted while nothing collects is lost.
     */
    val messages = messageEvents

    init {

        repository.state.setStateListener(lifecycleScope = viewModelScope)

        viewModelScope.launch {

            // finally hides the loader even if the fetch throws or the coroutine is cancelled.
            try {
                repository.state.loading(visible = true)
                userLogin.value = repository.getUserLoginData()
            } finally {
                repository.state.loading(visible = false)
            }
        }
    }

    fun login(email: String, password: String, isRemember: Boolean) {
        // Only the email is trimmed; spaces around the password are sent as typed. The map is
        // reused, so each call overwrites the same three keys.
        fields["email"] = email.trim()
        fields["password"] = password
        fields["token"] = ""
        viewModelScope.launch {
            try {
                repository.state.loading(visible = true)
                // A new non-null result changes userLogin, which restarts the trackUser effect in
                // the fragment.
                userLogin.value = repository.postUserLoginData(fields, isRemember)
            } finally {
                repository.state.loading(visible = false)
            }
        }
    }


}
