/*
 * Every call builds a new MutableIntState holding -1, so a count from it starts below zero.
 */
package app.chat.hilt

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object MinusOneProvider : Function0<MutableIntState> {
    override fun invoke(): MutableIntState {
        return mutableIntStateOf(-1)
    }
}
