/*
 * Back-press handler that is enabled from construction. On each back press it passes the stored
 * action to the fragment's showBackWarningDialog instead of letting the default back navigation
 * run.
 */
package app.hilt.ui;

import com.ellano.app.presentation.compose.ui.profileComplete.ProfileCompleteFragment;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

public final class BackPressCallback extends OnBackPressedCallback {
    public final HiltBaseFragment fragment;

    public final Function0 onBack;

    public BackPressCallback(ProfileCompleteFragment profileCompleteFragment, Function0 profileLogoutAction) {
        // Passing true enables the callback at once, so it intercepts back presses as soon as it
        // is registered.
        super(true);
        this.fragment = profileCompleteFragment;
        this.onBack = profileLogoutAction;
    }

    @Override
    public final void handleOnBackPressed() {
        fragment.showBackWarningDialog(onBack);
    }
}
