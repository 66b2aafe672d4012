/*
 * Holds the arguments of a time picker composable and replays them when invoked with a Composer,
 * choosing between two composables by kind. The selection callback is stored untyped. It is
 * narrowed at call time to the arity that the chosen composable takes.
 */
package app.datetime

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.datepicker.TimeFormat
import app.datepicker.TimePickerColors
import app.timepicker.TimePickerSnap
import app.ui.text.HashableItem
import java.time.LocalTime
import kotlin.jvm.functions.Function2

class TimePickerContent(
    val modifier: Modifier,
    val selectedTime: LocalTime,
    val minTime: LocalTime,
    val maxTime: LocalTime,
    val timeRange: TimeFormat,
    val backgroundColor: Long,
    val textSize: Int,
    val textColor: HashableItem,
    val selectedTextColor: Long,
    val selectedColors: TimePickerColors,
    val onTimeSelected: Function<*>,
    val changedFlags: Int,
    val kind: Int

) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer: Composer = p1 as Composer
        when (kind) {
            0 -> {
                (p2 as Number).toInt()
                // The flags passed in are discarded. The stored flags with bit 0 set are used
                // instead, so changedFlags 6 becomes 7.
                val changed = changedFlags or 1
                // Kind 0 needs a one-argument callback. The cast to a function type checks arity,
                // so a two-argument callback throws ClassCastException here.
                com.bumptech.glide.e_2.l(
                    modifier,
                    selectedTime,
                    minTime,
                    maxTime,
                    timeRange,
                    backgroundColor,
                    textSize,
                    textColor,
                    selectedTextColor,
                    selectedColors,
                    onTimeSelected as (Any?) -> Any?,
                    composer,
                    changed
                )
            }

            else -> {
                (p2 as Number).toInt()
                val changed = changedFlags or 1
                // Every other kind goes to TimePickerSnap, which needs a two-argument callback,
                // under the same cast rule.
                TimePickerSnap(
                    modifier,
                    selectedTime,
                    minTime,
                    maxTime,
                    timeRange,
                    backgroundColor,
                    textSize,
                    textColor,
                    selectedTextColor,
                    selectedColors,
                    onTimeSelected as (Any?, Any?) -> Any?,
                    composer,
                    changed
                )

            }
        }
        return Unit
    }
}
