/*
 * Holds one overlay's state: a fragment, binding and listener fixed at construction, plus a
 * mutable balloon, tracker and step counter that starts at 0.
 */
package app.helpers

import androidx.fragment.app.I_2
import app.balloon.TaskHandle
import app.progress.ProgressTracker
import app.ui.binding2.DualLayoutBinding

class OverlayHolder(
    fragment: I_2,
    overlayBinding: DualLayoutBinding,
    listener: TabVisibilityListener
) {
    /**
     * Filled by SwitchRunnable kind 0 just before the balloon is shown.
     */
    var balloon: TaskHandle? = null
    val fragment: I_2 = fragment
    val listener: TabVisibilityListener = listener
    val overlayBinding: DualLayoutBinding = overlayBinding
    var tooltipController: ProgressTracker? = null
    var currentStep: Int = 0
}
