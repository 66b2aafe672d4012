/*
 * Adapts a two-argument call to the one-argument onTimeSnapped. The kind field decides how the
 * arguments are unpacked and what is returned to the caller.
 */
package app.datetime

import app.datepicker.TimeFormat
import app.datepicker.TimeItem
import kotlin.jvm.functions.Function2

/**
 * Forwards a snapped time, or any other value, to [onTimeSnapped].
 */
class TimeSnapCallback(
    val kind: Int,
    val onTimeSnapped: (Any?) -> Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val snappedTime: TimeItem = p1 as TimeItem
                // Only type-checked: any value other than a TimeFormat throws ClassCastException.
                p2 as TimeFormat
                onTimeSnapped.invoke(snappedTime.time)
                // The item's offset is returned only after its time has been forwarded.
                return snappedTime.offset
            }

            else -> {
                // Any kind other than 0 requires Unit as the second argument.
                p2 as Unit
                onTimeSnapped.invoke(p1)
                return Unit
            }
        }

    }
}
