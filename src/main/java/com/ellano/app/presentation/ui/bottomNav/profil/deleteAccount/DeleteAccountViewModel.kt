/*
 * Holds the delete-account screen's state. Hilt injects the repository, the Google sign-in client
 * and the analytics tracker, while the fragment observes the LiveData fields.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import app.profile.DeleteAccountRepository
import com.ellano.app.model.Reason
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    val userRepository: DeleteAccountRepository,
    val googleSignInClient: GoogleSignInClient,
    val firebaseAnalytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Stays null until some code assigns a request code.
     */
    var pendingRequestCode: Int? = null

    /**
     * The reasons the user can pick from, as the server lists them.
     */
    val reasonsState = MutableLiveData<List<Reason>>()

    /**
     * The fragment acts only when this holds true.
     */
    val deleteState = MutableLiveData<Boolean>()

    var confirmation: String = ""
}
