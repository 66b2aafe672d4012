package com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repository.UserRepository

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    val userRepository: UserRepository,
    val mGoogleSignInClient: GoogleSignInClient,
    val firebaseAnalytics: AnalyticsTracker
) : BaseViewModel() {

    var pendingRequestCode: Int? = null
    val loadingState = MutableLiveData<Boolean>()

    /**
     * True means deletion succeeded; the fragment then clears the session and restarts the app.
     */
    val deleteState = MutableLiveData<Boolean>()

    var confirmation: String = ""
}
