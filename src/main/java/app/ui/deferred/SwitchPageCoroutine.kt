/*
 * Waits 100 ms, then moves the binding's pager to the given position; the binding must still be
 * usable then.
 */
package app.ui.deferred

import app.ui.binding2.FragmentHarmonyGarrilixDetailBinding
import kotlinx.coroutines.delay

class SwitchPageCoroutine(private val binding: FragmentHarmonyGarrilixDetailBinding, private val position: Int) {
    suspend fun run() {
        delay(100)
        binding.pager.currentItem = position
    }
}
