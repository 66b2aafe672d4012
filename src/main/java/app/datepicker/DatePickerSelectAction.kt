package app.datepicker

import androidx.compose.runtime.MutableState
import callbacks.Callback
import java.time.LocalDate
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import net.renvanix.ProfileHeader

/**
 * Interaction effect that bridges scrollable selection lists to the calendar state. To advance the month or year, it
 * updates the date state and refreshes the corresponding day list. When a new selection resolves to a valid option,
 * the callback is invoked and its return value is used to supply an updated list index.
 */
class DatePickerSelectAction(
    private val options: ArrayList<*>,
    private val minDate: LocalDate,
    private val maxDate: LocalDate,
    private val daysHolder: Ref.ObjectRef<List<Int>>,
    private val dateState: MutableState<LocalDate>,
    private val onSelected: Callback,
    // 0 selects a month, any other value selects a year
    private val kind: Int
) : Lambda<Any?>(1), Callback {

        /**
         * Interaction effect that bridges scrollable selection lists to the calendar state. To advance the month or year, it
         * updates the date state and refreshes the corresponding day list. When a new selection resolves to a valid option,
         * the callback is invoked and its return value is used to supply an updated list index.
         */
        override fun invoke(p1: Any): Any? {
                // A non-Number argument throws ClassCastException.
                val selected = (p1 as Number).toInt()
                return when (kind) {
                    0 -> {
                        @Suppress("UNCHECKED_CAST")
                        val monthOptions = options as List<MonthFlowHost>
                        val monthOption = monthOptions.firstOrNull { it.index == selected }
                        monthOption?.month?.let { month ->
                            val targetDate = dateState.value.withMonth(month)
                            // A date outside minDate..maxDate leaves the state unchanged, so the
                            // list snaps back to the current month's index below.
                            if (!targetDate.isBefore(minDate) && !targetDate.isAfter(maxDate)) {
                                dateState.value = targetDate
                            }
                            // The day list is refreshed even when the selection was rejected.
                            daysHolder.element = ProfileHeader.daysOfMonth(dateState.value.month.value, dateState.value.year)
                            // The index comes from the resulting state, not the selection; a null
                            // from the callback falls back to this same index.
                            monthOptions.firstOrNull { it.month == dateState.value.monthValue }?.index?.let { targetIndex ->
                                return (onSelected.invoke(MonthSelection(dateState.value, targetIndex)) as Int?)
                                    ?: monthOptions.firstOrNull { it.month == dateState.value.monthValue }?.index
                            }
                        }
                        // Null when no option matches the selected index or the current month.
                        monthOptions.firstOrNull { it.month == dateState.value.monthValue }?.index
                    }

                    else -> {
                        @Suppress("UNCHECKED_CAST")
                        val yearOptions = options as List<YearOption>
                        val yearOption = yearOptions.firstOrNull { it.index == selected }
                        yearOption?.year?.let { year ->
                            val targetDate = dateState.value.withYear(year)
                            if (!targetDate.isBefore(minDate) && !targetDate.isAfter(maxDate)) {
                                dateState.value = targetDate
                            }
                            daysHolder.element = ProfileHeader.daysOfMonth(dateState.value.month.value, dateState.value.year)
                            yearOptions.firstOrNull { it.year == dateState.value.year }?.index?.let { targetIndex ->
                                return (onSelected.invoke(YearSelection(dateState.value, targetIndex)) as Int?)
                                    ?: yearOptions.firstOrNull { it.year == dateState.value.year }?.index
                            }
                        }
                        yearOptions.firstOrNull { it.year == dateState.value.year }?.index
                    }
                }
        }
}
