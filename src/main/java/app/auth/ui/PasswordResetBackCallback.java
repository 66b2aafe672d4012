/*
 * Back-press handler whose integer id picks one of eight actions, and each action casts the stored
 * target to the type it expects. The constructor used sets both the id and whether the callback
 * starts enabled. A target of the wrong type fails with ClassCastException only when back is
 * pressed, not when the callback is built.
 */
package app.auth.ui;

import app.hilt.ui.HiltBaseFragment;
import app.resources2.ResourceIds;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.ellano.app.presentation.compose.ui.forgotPassword.ResetPasswordFragment;
import com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.SupportFragmentBinding;
import com.ellano.app.presentation.ui.premium.selnodexUiPaywall.SelnodexUiPaywallFragmentBinding;
import com.ellano.app.presentation.ui.questTeldetra.AskSuccessRalterexFragmentBinding;
import com.ellano.app.presentation.ui.report.FragmentRagSuccess;

import callbacks.Callback;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Back-press callback shared by several screens; the callback id selects the action.
 */
public final class PasswordResetBackCallback extends OnBackPressedCallback {
  /**
   * Values 0 to 6 select a case, and any other value falls to the default branch.
   */
  public final int callbackId;

  public final Object target;

  public PasswordResetBackCallback(HiltBaseFragment fragment, int callbackId) {
    super(true);
    this.callbackId = callbackId;
    target = fragment;
  }

  /**
   * Starts disabled and accepts any target, so the caller must pair the id with a matching type.
   */
  public PasswordResetBackCallback(Object target, int callbackId) {
    super(false);
    this.callbackId = callbackId;
    this.target = target;
  }

  /**
   * The id is always 6, whose branch passes this callback to the stored Callback.
   */
  public PasswordResetBackCallback(Callback callback, boolean enabled) {
    super(enabled);
    callbackId = 6;
    this.target = callback;
  }

  @Override
  public final void handleOnBackPressed() {
    switch (callbackId) {
      case 0 -> ((ResetPasswordFragment) target).requireActivity().finish();
      case 1 -> ((SupportFragmentBinding) target).navigateBack();
      case 2 -> ((SelnodexUiPaywallFragmentBinding) target).handlePaywallClose();
      // The target must be a FragmentManager, and which of the two follow-up calls runs depends on
      // the isEnabled result of its h field.
      case 3 -> {
        FragmentManager fragmentManager = (FragmentManager) target;
        fragmentManager.x(true);
        if (fragmentManager.h.isEnabled()) {
          fragmentManager.O();
        } else {
          fragmentManager.g.d();
        }
      }
      case 4 -> ((NavController) target).n();
      case 5 ->
          NavHostFragment.findNavController((AskSuccessRalterexFragmentBinding) target).navigate(
              ResourceIds.homeFragment, null, null);
      case 6 -> ((Callback) target).invoke(this);
      // Any id outside 0–6, such as 7 or -1, lands here and needs a FragmentRagSuccess target.
      default ->
          NavHostFragment.findNavController((FragmentRagSuccess) target).navigate(
              ResourceIds.questionFragment, null, null);
    }
  }
}
