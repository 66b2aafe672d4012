package app.account

import android.view.View
import app.callbacks.CallbackHandler
import com.selnodex.Selnodex
import com.ellano.app.presentation.ui.bottomNav.profil.accountSetting.AccountSettingFragmentBinding

class RestorePurchasesHandler(
    private val binding: AccountSettingFragmentBinding,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Loading is shown before the restore call, and CallbackHandler kind 14 receives its
        // result.
        binding.showLoading(visible = true)
        Selnodex.restorePurchases(CallbackHandler(binding, 14))
    }
}
