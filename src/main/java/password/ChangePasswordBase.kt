package password

import app.hilt.ui.BaseCalendarFragment
import app.ui.changepassword.ChangePasswordHandler
import app.ui.contract.ViewProvider
import com.ellano.app.presentation.ui.bottomNav.profil.changePassword.ChangePasswordFragmentBinding

/**
 * Hilt base of the change-password screen: the binding and loading dialog of BaseCalendarFragment,
 * the fields HiltBaseFragment injects, the screen's set-up in setupViews and its save in
 * ChangePasswordHandler.
 */
abstract class ChangePasswordBase<T : ViewProvider> : BaseCalendarFragment<T>() {

    abstract fun setupViews()

    final override fun onViewReady() = setupViews()

    /** Validates the three fields and sends the change (ChangePasswordHandler's submit branch). */
    fun onSaveClicked() = ChangePasswordHandler(this as ChangePasswordFragmentBinding, 4).invoke(null)
}
