/*
 * A DateOperation case that pairs a Long value with the TextView it refers to.
 */
package app.account

import android.widget.TextView

data class SetCurPlayerTimeToTextView(
    val ms: Long,
    val textView: TextView,
) : DateOperation()
