package app.account

import android.view.View
import androidx.core.content.ContextCompat
import app.resources2.DrawableIds
import app.resources2.StringIds
import app.ui.dialog.AppHelper
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexProfile
import com.selnodex.utils.ResultCallback
import com.selnodex.utils.SelnodexResult
import com.ellano.app.presentation.ui.bottomNav.profil.accountSetting.AccountSettingFragmentBinding

/**
 * The restore row: asks the paywall SDK to restore the purchases and, with its answer, reloads the
 * premium info and the user (CallbackHandler kind 14 hands its result here).
 */
class RestorePurchasesHandler(
    private val binding: AccountSettingFragmentBinding,
) : (View) -> Unit, ResultCallback<SelnodexResult<SelnodexProfile>> {

    override fun invoke(view: View) {
        // Loading is shown before the restore call, and onResult receives its result.
        binding.showLoading(true)
        Selnodex.restorePurchases(this)
    }

    override fun onResult(result: SelnodexResult<SelnodexProfile>) {
        val fragment = binding
        if (result is SelnodexResult.Success) {
            fragment.showLoading(false)
            // The premium info and the user are loaded again, so the screens read the restored
            // plan.
            fragment.sharedDataViewModel.getPremium()
            fragment.userViewModel.getUserDetail()
            AppHelper.showToast(
                fragment.requireContext(),
                fragment.getString(StringIds.packages_renewed),
                icon = ContextCompat.getDrawable(fragment.requireContext(), DrawableIds.ic_rag_succes_star)
            )
        } else if (result is SelnodexResult.Error) {
            fragment.showLoading(false)
            AppHelper.showToast(fragment.requireContext(), result.error.localizedMessage)
        }
    }
}
