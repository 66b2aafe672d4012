/*
 * Advances or ends a step-by-step tooltip walkthrough on the home screen, keeping its progress in
 * the shared OverlayHolder. Kind 0 dismisses the balloon, stops the controller and hides the
 * loading overlay; any other kind moves the controller to its next position, increments
 * currentStep and highlights the matching section. The overlay is hidden once currentStep equals
 * the fragment's pending item count, or when any step throws.
 */
package app.helpers

import android.view.View

import app.ui.binding2.ScrollSectionBinding
import com.ellano.app.presentation.ui.bottomNav.home.HomeFragment

class SpotlightClickListener(val owner: OverlayHolder, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            owner.balloon?.dismiss()
            owner.tooltipController?.stop()
            (owner.listener as HomeFragment).setLoadingOverlayVisibility(false)
            return
        }

        owner.balloon?.dismiss()

        owner.tooltipController?.moveTo(owner.tooltipController!!.position + 1)

        owner.currentStep++

        val fragment = owner.listener as HomeFragment

        try {
            // Each step highlights the next section of the home screen.
            when (owner.currentStep) {
                2 -> fragment.scheduleViewAction((fragment.binding!! as ScrollSectionBinding).bannerBinding.root)
                3 -> fragment.scheduleViewAction((fragment.binding!! as ScrollSectionBinding).chipBinding.root)
                4 -> fragment.scheduleViewAction((fragment.binding!! as ScrollSectionBinding).profileBinding.root)
                5 -> {
                    if (fragment.viewModel().state().isEnabled()) {
                        fragment.scheduleViewAction((fragment.binding!! as ScrollSectionBinding).headerBinding.root)
                    }
                }
            }

            // When the state is disabled, step 5 highlights nothing, but this count check still
            // runs.
            if (owner.currentStep == fragment.pendingItems.size) {
                fragment.setLoadingOverlayVisibility(false)
            }

        } catch (e: Exception) {
            fragment.errorLogger().log("spotlightclick", e)
            fragment.setLoadingOverlayVisibility(false)
        }
    }
}
