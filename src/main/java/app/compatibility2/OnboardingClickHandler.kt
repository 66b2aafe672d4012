package app.compatibility2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.ellano.app.presentation.ui.bottomNav.compatibility.onboarding.CompatibilityOnboardingFragment
import com.google.android.play.core.appupdate.d_2

class OnboardingClickHandler(
    private val fragment: CompatibilityOnboardingFragment,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Action 0 only calls d_2.s(fragment).n(); any other value first sets a result with
        // openAddFriend=true under "requestKey".
        when (action) {
            0 -> d_2.s(fragment).n()
            else -> {
                fragment.setFragmentResult(
                    requestKey = "requestKey",
                    result = Bundle().apply { putBoolean("openAddFriend", true) }
                )
                d_2.s(fragment).n()
            }
        }
    }
}
