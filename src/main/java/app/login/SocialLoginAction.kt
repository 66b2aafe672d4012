/*
 * Click handler that either starts a social sign-in from a LoginBaseFragment or forwards to a
 * plain function, gated on enabled. When disabled, kinds 0 and 1 show a toast with the
 * StringIds.secret_contract text. When enabled, kind 0 launches the googleLoginViewModel client's
 * sign-in intent through signInLauncher, and kind 1 requests profile and email read permissions
 * through facebookLoginViewModel's loginManager. The function constructor sets kind 2, which calls
 * the function when enabled.
 */
package app.login

import app.resources2.StringIds
import app.ui.dialog.AppHelper

class SocialLoginAction private constructor(
    val kind: Int,
    val owner: Any,
    val enabled: Boolean
) : () -> Unit {

    constructor(owner: LoginBaseFragment, enabled: Boolean, kind: Int) : this(kind, owner, enabled)

    constructor(function: () -> Any?, enabled: Boolean) : this(2, function, enabled)

    override fun invoke() {
        when (kind) {
            0 -> {
                val frag = owner as LoginBaseFragment
                if (!enabled) {
                    AppHelper.showToast(frag.requireContext(), frag.getString(StringIds.secret_contract))
                }
                if (enabled) {
                    val signInIntent = frag.googleLoginViewModel.client.getSignInIntent()
                    frag.signInLauncher.launch(signInIntent)
                }
            }
            1 -> {
                val frag = owner as LoginBaseFragment
                if (!enabled) {
                    AppHelper.showToast(frag.requireContext(), frag.getString(StringIds.secret_contract))
                }
                if (enabled) {
                    val vm = frag.facebookLoginViewModel
                    val loginManager = vm.loginManager
                    val vmCallback = frag.facebookLoginViewModel.callbackManager
                    val permissions = listOf("public_profile", "email")
                    // The callbackManager from the same view model is passed along with the
                    // fragment, so the login result is delivered to it.
                    loginManager.logInWithReadPermissions(frag, vmCallback, permissions)
                }
            }
            else -> {
                // A disabled function action does nothing at all, unlike kinds 0 and 1, which show
                // a toast.
                if (enabled) {
                    (owner as () -> Any?).invoke()
                }
            }
        }
    }
}
