/*
 * A click listener in function form that closes the onboarding screen by navigating up from the
 * fragment's nav controller. For a nonzero action it first hands back a result asking the caller
 * to open add-friend.
 */
package app.compatibility2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.ellano.app.presentation.ui.bottomNav.compatibility.onboarding.CompatibilityOnboardingFragment
import androidx.navigation.fragment.NavHostFragment

class OnboardingClickHandler(
    private val fragment: CompatibilityOnboardingFragment,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Action 0 only calls NavHostFragment.findNavController(fragment).navigateUp(); any other value first sets a result with
        // openAddFriend=true under "requestKey".
        when (action) {
            0 -> NavHostFragment.findNavController(fragment).navigateUp()
            else -> {
                // The result is stored before navigateUp, so the previous destination finds it
                // once it is started again.
                fragment.setFragmentResult(
                    requestKey = "requestKey",
                    result = Bundle().apply { putBoolean("openAddFriend", true) }
                )
                NavHostFragment.findNavController(fragment).navigateUp()
            }
        }
    }
}
