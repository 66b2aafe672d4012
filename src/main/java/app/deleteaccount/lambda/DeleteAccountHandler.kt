package app.deleteaccount.lambda

import android.view.View
import android.widget.Toast
import app.callbacks.CallbackHandler
import app.listeners.FailureListener
import app.preferences.AppPreferences
import app.ui.citysearch.ActionDialogFragment
import app.ui.citysearch.WarningDialogFactory
import com.selnodex.Selnodex
import com.ellano.app.R
import com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount.DeleteAccountFragmentBinding
import functions.Callback
import androidx.navigation.fragment.NavHostFragment

/**
 * Branches 0–3 each handle one event; any other value toggles the loading indicator.
 */
class DeleteAccountHandler(private var binding: DeleteAccountFragmentBinding,private val branch: Int) :
    kotlin.jvm.internal.Lambda<Any>(1), Callback {
    override fun invoke(p1: Any?): Any {
        when(branch){
            0->{
                // The result is not used; the cast only requires a Boolean.
                p1 as Boolean
                binding.analyticsTracker.logEventWithParam("succes_delete_account", null)

                binding.analyticsEvents.trackEvent("ualkit", binding.mainViewModel.userData.value?.id)

                val viewModel = binding.viewModel

                // The token, login flags and stored user data are cleared before sign-out calls
                // and the move to onboarding.
                AppPreferences.apply {
                    putValue(null, "accesToken")
                    setUserLogin(false)
                    setUserUpdateLogin(false)
                    saveObject(null, "userDataVo")
                }
                viewModel.googleSignInClient.revokeAccess().addOnCompleteListener(
                    CallbackHandler(viewModel, 18)
                )
                Selnodex.logout(FailureListener(16))

                NavHostFragment.findNavController(binding).navigate(R.id.onboardingFragment, null, null)
                return Unit
            }
            1->{
                p1 as View
                NavHostFragment.findNavController(binding).navigateUp()
                return Unit
            }
            2->{
                val items  = p1 as List<Pair<String,String>>
                val adapter = ReasonAdapter(
                    items,
                    binding
                )
                // Throws if viewBinding is null when the reason list arrives.
                binding.viewBinding!!.recyclerView.adapter = adapter
                return Unit
            }
            3->{
                p1 as View
                val code = binding.viewModel.pendingRequestCode
                // The confirmation dialog is shown only after a request code is set; otherwise a
                // toast reports the empty value.
                if (code != null) {
                    binding.analyticsTracker.logEventWithParam("click_delete_account", null)
                    WarningDialogFactory.create(
                       ActionDialogFragment.Companion,
                        binding.getString(R.string.delete_user_dialog),
                        binding.getString(R.string.no),
                        binding.getString(R.string.yes),
                        DeleteAccountDialogHandler(binding, 0),
                        BooleanConsumer,
                        2,
                    ).show(binding.requireParentFragment().childFragmentManager, "WarningDialog")
                } else {
                    Toast.makeText(binding.requireContext(), binding.getString(R.string.empty_value), Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
        }
        // A non-Boolean value here throws a ClassCastException.
        p1 as Boolean
        binding.showLoading(p1)
        return Unit
    }
}
