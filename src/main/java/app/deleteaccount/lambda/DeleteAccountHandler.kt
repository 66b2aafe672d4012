/*
 * Reacts to the delete-account screen's events, with `branch` fixed at construction choosing which
 * reaction `invoke` runs. The possible inputs are a deletion result, a back click, a list of
 * reasons, a delete click or a loading flag. A successful deletion clears the stored session,
 * signs out of Google and the paywall SDK, and returns to onboarding. A delete click opens a
 * confirmation dialog only when the view model holds a pending request code. Every branch returns
 * Unit.
 */
package app.deleteaccount.lambda

import android.view.View
import android.widget.Toast
import app.preferences.AppPreferences
import com.selnodex.Selnodex
import com.ellano.app.R
import com.ellano.app.model.Reason
import com.ellano.app.presentation.ui.appDialogs.MainWarningDialog
import com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount.DeleteAccountFragmentBinding
import androidx.navigation.fragment.NavHostFragment

/**
 * `branch` values 0 to 3 select the cases below, and any other value falls through to the loading
 * toggle at the end.
 */
class DeleteAccountHandler(private var binding: DeleteAccountFragmentBinding,private val branch: Int) :
    (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when(branch){
            0->{
                // The cast only checks the type and throws ClassCastException for a non-Boolean;
                // the value itself is never read.
                p1 as Boolean
                binding.firebaseAnalytics.logEventWithParam("succes_delete_account", null)

                binding.analyticsEvents.trackEvent("ualkit", binding.sharedDataViewModel.userDataLiveData.value?.id)

                val viewModel = binding.viewModel

                // The access token and the saved user object are set to null and both login flags
                // to false, so later login checks read the user as logged out.
                AppPreferences.apply {
                    putValue(null, "accesToken")
                    setUserLogin(false)
                    setUserUpdateLogin(false)
                    saveObject(null, "userDataVo")
                }
                // (CallbackHandler kind 18) once access is revoked, the Google client signs out.
                viewModel.googleSignInClient.revokeAccess().addOnCompleteListener {
                    viewModel.googleSignInClient.signOut()
                }
                // (FailureListener kind 16) the paywall SDK's answer to the logout is not used.
                Selnodex.logout { }

                // Navigation runs last, after the local session has already been cleared.
                NavHostFragment.findNavController(binding).navigate(R.id.onboardingFragment, null, null)
                return Unit
            }
            1->{
                p1 as View
                NavHostFragment.findNavController(binding).navigateUp()
                return Unit
            }
            2->{
                @Suppress("UNCHECKED_CAST")
                val items  = p1 as List<Reason>
                val adapter = ReasonAdapter(
                    items,
                    binding
                )
                // Throws if the view is gone (viewProvider null) when the reason list arrives.
                binding.viewProvider!!.recyclerView.adapter = adapter
                return Unit
            }
            3->{
                p1 as View
                // A null code shows a short toast with the empty_value text instead of the dialog;
                // only the dialog path logs the click event.
                val code = binding.viewModel.pendingRequestCode
                if (code != null) {
                    binding.firebaseAnalytics.logEventWithParam("click_delete_account", null)
                    MainWarningDialog.create(
                        description = binding.getString(R.string.delete_user_dialog),
                        btnNegativeText = binding.getString(R.string.no),
                        btnPositiveText = binding.getString(R.string.yes),
                        positiveBtnListener = DeleteAccountDialogHandler(binding),
                        negativeBtnListener = NoOpAction,
                    ).show(binding.requireParentFragment().childFragmentManager, "WarningDialog")
                } else {
                    Toast.makeText(binding.requireContext(), binding.getString(R.string.empty_value), Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
        }
        // Reached for any branch outside 0 to 3, where a Boolean shows or hides the loading state.
        p1 as Boolean
        binding.showLoading(p1)
        return Unit
    }
}
