/*
 * Routes a value into one shared Compose state holder, with variant choosing the cast and any
 * adjustment made before the write. Most variants store the argument exactly as cast, and a cast
 * throws ClassCastException when the type does not match.
 */
package app.chat.hilt

import H0.A_2
import Q.h_2
import androidx.compose.runtime.n0_2
import com.ellano.app.model.chat.SuggestionTemplate
import java.time.LocalDate
import java.time.LocalTime
import android.content.res.Configuration

class ChatInputStateSetter(val variant: Int, val state: n0_2<Any?>) :
    Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        val data = p1
        when (variant) {
            0 -> {
                state.value = data as A_2
            }

            1 -> {
                val str = data as String
                // Text longer than 300 characters is dropped and the state keeps its previous
                // value; a 300-character string is stored, but a 301-character one is not.
                if (str.length <= 300) state.value = str
            }

            2 -> {
                state.value = (data as SuggestionTemplate).question
            }

            3,
            4,
            5,
            -> {
                state.value = data as String
            }

            6 -> {
                state.value = data as String
            }

            7 -> {
                state.value = data as String
            }

            8 -> {
                state.value = data as String
            }

            9 -> {
                state.value = data as String
            }

            10 -> {
                state.value = data as Boolean
            }

            11 -> {
                state.value = data as String
            }

            12 -> {
                state.value = data as String
            }

            13 -> {
                state.value = data as LocalDate
            }

            14 -> {
                state.value = data as LocalTime
            }

            15 -> {
                // Stores a copy made by the Configuration copy constructor, so later changes to
                // the passed object do not reach the state.
                state.value = Configuration(data as Configuration)
            }

            16 -> {
                val choice = data as h_2
                // Stores b when c is true, otherwise a.
                state.value = if (choice.c) choice.b else choice.a
            }

            else -> {
                state?.value = data as List<*>?
            }
        }
    }
}
