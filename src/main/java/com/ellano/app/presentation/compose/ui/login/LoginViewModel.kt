package com.ellano.app.presentation.compose.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.login.LoginStateCollector
import app.login.loginRequest
import com.ellano.app.model.userData.UserLoginData
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.auth.LoginApiClient
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    val repository: LoginApiClient
) : BaseViewModel() {
    val userLogin = MutableStateFlow<UserLoginData?>(null)

    val fields = hashMapOf<String, String>()

    val messageEvents = MutableSharedFlow<String>()
    /**
     * The mutable flow itself is exposed so the screen can emit "" to clear a shown message.
     * Without replay, a message emitted while nothing collects is lost.
     */
    val messages = messageEvents

    /**
     * True while a login or signup request runs ([loginRequest] sets [state]).
     */
    val loading: LiveData<Boolean> get() = state

    init {
        // Forwards the repository's server messages to messageEvents while the view model lives.
        viewModelScope.launch { LoginStateCollector(this@LoginViewModel)(this) }
    }

    /**
     * isRegister picks the endpoint: the register screen sends a signup, the login screen a login.
     */
    fun login(email: String, password: String, isRegister: Boolean) {
        // Only the email is trimmed; spaces around the password are sent as typed. The map is
        // reused, so each call overwrites the same three keys.
        fields["email"] = email.trim()
        fields["password"] = password
        fields["token"] = ""
        // A new non-null result in userLogin restarts the trackUser effect in the fragment.
        viewModelScope.launch { loginRequest(this@LoginViewModel, isRegister) }
    }
}
