/*
 * Packs the arguments of a date picker composable into a two-argument function that Compose calls
 * with a Composer and a flags value. The kind field picks which of two composables receives the
 * stored arguments. Both receive the same arguments in the same order.
 */
package app.datetime

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.datepicker.TimePickerColors
import app.ranges.IntRange
import app.ui.text.HashableItem
import java.time.LocalDate
import kotlin.jvm.functions.Function2
import net.renvanix.render

class DatePickerContent(
    val modifier: Modifier,
    val selectedDate: LocalDate,
    val minDate: LocalDate,
    val maxDate: LocalDate,
    val gradientColors: IntRange,
    val backgroundColor: Long,
    val dateTextSize: Int,
    val dateTextColor: HashableItem,
    val selectedTextColor: Long,
    val selectedColors: TimePickerColors,
    val onDateSelected: (Any?) -> Any?,
    val changedFlags: Int,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer: Composer = p1 as Composer
        when (kind) {
            0 -> {
                (p2 as Number).toInt()
                // The incoming second argument is only checked to be a Number and is then
                // discarded. The callee always gets the stored flags with bit 0 set; for example,
                // changedFlags 4 is passed as 5.
                val changed = changedFlags or 1
                com.bumptech.glide.c_2.m(
                    modifier,
                    selectedDate,
                    minDate,
                    maxDate,
                    gradientColors,
                    backgroundColor,
                    dateTextSize,
                    dateTextColor,
                    selectedTextColor,
                    selectedColors,
                    onDateSelected,
                    composer,
                    changed
                )
            }

            else -> {
                (p2 as Number).toInt()
                // Same flag handling as kind 0; only the target composable differs.
                val changed = changedFlags or 1
                render(
                    modifier,
                    selectedDate,
                    minDate,
                    maxDate,
                    gradientColors,
                    backgroundColor,
                    dateTextSize,
                    dateTextColor,
                    selectedTextColor,
                    selectedColors,
                    onDateSelected,
                    composer,
                    changed
                )
            }
        }
        // Returns Unit for every kind, whatever the callee does.
        return Unit

    }
}
