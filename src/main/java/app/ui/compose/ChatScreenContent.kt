/*
 * Draws one of three composable bodies, chosen by mode. Mode 0 builds a column holding a date
 * picker, a d_2.g call and a confirm button. Mode 1 puts a new mode-0 instance inside
 * Components.RoundedCard, and any other mode builds the chat send control with
 * ChatInputFieldContent as its content. The untyped slots change meaning with the mode and invoke
 * casts them back, so each instance must come from the constructor that fits its mode. In mode 0 a
 * confirm goes through PickerConfirmAction, which reads the picked date from buttonLabelState,
 * passes it to onConfirm and then calls onDismiss.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import app.chat.hilt.ButtonLabelContent
import app.chat.hilt.ChatInputFieldContent
import app.chat.hilt.ChatInputStateSetter
import app.chat.hilt.ChatSendMessage
import app.ui.callbacks.DeferredAction
import app.ui.components.Components
import app.ui.sidesheet.LifecycleScopes
import app.util.AppHelpers
import com.ellano.app.model.chat.SollanexChatData
import java.time.LocalDate

/**
 * pickerState, onConfirm, onDismiss and contextState are Any? because in modes 0 and 1 they hold a
 * date, two callbacks and a label string, but in chat mode a ChatSendMessage, SollanexChatData, a
 * K0.o2_2 controller and a Context. buttonLabelState has the same type in every mode.
 */
internal class ChatScreenContent private constructor(val mode:Int, val pickerState:Any?, val onConfirm:Any?, val onDismiss: Any?, val buttonLabelState: n0_2<*>, val contextState: Any?) : Function2<Composer, Int, Unit> {

    /**
     * The chat constructor always sets mode 2 and stores sendMessage, data, controller and context
     * in the pickerState, onConfirm, onDismiss and contextState slots.
     */
    constructor(
        buttonLabelState: n0_2<*>,
        sendMessage: ChatSendMessage,
        data: SollanexChatData,
        controller: K0.o2_2,
        context: Context
    ) : this(2, sendMessage, data, controller, buttonLabelState, context)

    /**
     * The picker constructor stores the date in pickerState and the label in contextState. mode
     * should be 0 or 1, because any other value sends invoke to the chat branch, whose casts
     * expect the chat constructor's types.
     */
    constructor(
        date: LocalDate?,
        onConfirm: Function1<*, *>,
        onDismiss: () -> Unit,
        buttonLabelState: n0_2<*>,
        label: String,
        mode: Int
    ) : this(mode, date, onConfirm, onDismiss, buttonLabelState, label)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        when(mode) {
            0 -> { // Date picker column with confirm button
                // The column is emitted unless (i and 11) xor 2 is zero and z() also returns true,
                // in which case only P() is called. Each branch uses the same test.
                if (((i and 11) xor 2) != 0 || !(composer as androidx.compose.runtime.t_2).z()) {
                    val horizontalGravity: k0.h_2 = k0.b_2.o
                    val measurePolicy = G.w_2.a(G.j_2.b, horizontalGravity, composer, 48)
                    val composerImpl = composer as androidx.compose.runtime.t_2
                    val localMap = composerImpl.P
                    val localMapDefault = composerImpl.m()
                    val localModifier1 = k0.s.d(composer, Modifier.Companion)
                    val applier: J0.N_2 = J0.p_2.b
                    if (composerImpl.a !is androidx.compose.runtime.d_2) {
                        androidx.compose.runtime.c_2.k()
                    }
                    // The node set-up runs in a fixed order: Y(), then l(applier) when O is true
                    // or i0() otherwise, then the v calls for measurePolicy, localMapDefault and
                    // localModifier1. updateComposer runs only when O is true or J() differs from
                    // the map read from P.
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(applier)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.c_2.v(composer, measurePolicy, J0.p_2.f)
                    androidx.compose.runtime.c_2.v(composer, localMapDefault, J0.p_2.e)
                    val function2: J0.i_2 = J0.p_2.i
                    if (composerImpl.O || composerImpl.J() != localMap) {
                        AppHelpers.updateComposer(
                            localMap,
                            composerImpl,
                            localMap,
                            function2
                        )
                    }
                    androidx.compose.runtime.c_2.v(composer, localModifier1, J0.p_2.c)
                    // upperBound is today's date plus one year. It is passed to the picker
                    // separately from yearRange.
                    val upperBound =
                        LocalDate.now().plusYears(1L)
                    // Selectable years run from 1900 through next year.
                    val yearRange = jc.k(1900, LocalDate.now().plusYears(1L).year, 1)
                    val textColor = r0.D_2.b
                    val textStyle = S0.R0_2.a(
                        S.X_2.c(composer).i,
                        0L,
                        0L,
                        null,
                        S.X_2.c(composer).i.a.f,
                        0L,
                        0L,
                        null,
                        null,
                        16777183
                    )
                    // Inside the U(1365946354)/r(false) bracket, a ChatInputStateSetter for
                    // buttonLabelState is built only when J() returns o_2.b, and it is then handed
                    // to f0. Otherwise the value J() returned is cast and used as the picker's
                    // Function1.
                    composerImpl.U(1365946354)
                    var changed2: Any? = composerImpl.J()
                    if (changed2 == androidx.compose.runtime.o_2.b) {
                        changed2 = ChatInputStateSetter(13, buttonLabelState)
                        composerImpl.f0(changed2)
                    }
                    val function1 = changed2 as Function1<*, *>
                    composerImpl.r(false)
                    // The picker receives the date in pickerState as its initial value, together
                    // with upperBound, yearRange, the adjusted text style, r0.D_2.b as text colour
                    // and the setter above.
                    com.bumptech.glide.c_2.m(
                        null,
                        pickerState as LocalDate?,
                        null,
                        upperBound,
                        yearRange,
                        0L,
                        0,
                        textStyle,
                        textColor,
                        null,
                        function1,
                        composer,
                        100700224
                    )
                    com.google.android.play.core.appupdate.d_2.g(
                        composer,
                        androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 16)
                    )

                    composerImpl.U(1365946518)
                    // Using `or` rather than || means g is called for both callbacks on every
                    // pass. PickerConfirmAction is rebuilt when either call returns true or when
                    // J() yields o_2.b, and its trailing 0 selects the date branch, which casts
                    // buttonLabelState.value to LocalDate?.
                    val changed = composerImpl.g(onConfirm) or composerImpl.g(onDismiss)
                    var present = composerImpl.J()
                    if (changed || present == androidx.compose.runtime.o_2.b) {
                        present =
                            PickerConfirmAction(onConfirm as Function1<Any?, Unit>, onDismiss as () -> kotlin.Unit, buttonLabelState, 0)
                        composerImpl.f0(present)
                    }
                    val onClick = present as Function0<kotlin.Unit>
                    composerImpl.r(false)
                    // The button label is contextState cast to String, so modes 0 and 1 need the
                    // label that the picker constructor stores.
                    LifecycleScopes.ActionButton(
                        onClick,
                        null,
                        f0.e_2.c(
                            -825854155,
                            composer,
                            ButtonLabelContent(contextState as String, 1)
                        ),
                        composer,
                        510
                    )
                    composerImpl.r(true)
                } else {
                    (composer as androidx.compose.runtime.t_2).P()
                }
            }
            1 -> { // Full-width rounded card holding the date picker column
                if (((i and 11) xor 2) != 0 || !(composer as androidx.compose.runtime.t_2).z()) {
                    // The card's content is a new ChatScreenContent in mode 0, built from this
                    // instance's own slots, so one mode-1 object produces the picker column inside
                    // the card.
                    Components.RoundedCard(androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0f), L.h_2.a(16),
                    0L, null, 8, f0.e_2.c(
                    -1914277624,
                    composer,
                    ChatScreenContent(pickerState as LocalDate?, onConfirm as Function1<*, *>, onDismiss as () -> Unit, buttonLabelState, contextState as String, 0)
                    ), composer, 1769478, 28)
                } else {
                    (composer as androidx.compose.runtime.t_2).P()
                }
            }
            else -> { // Chat: ChatInputField trailing sendButton slot
                if (((i and 11) xor 2) != 0 || !(composer as androidx.compose.runtime.t_2).z()) {
                    val composerImpl = composer as androidx.compose.runtime.t_2
                    composerImpl.U(-1033401848)
                    // All four g calls run because `or` does not short-circuit. DeferredAction is
                    // rebuilt when any of them returns true or when J() yields o_2.b.
                    val compose1 = composerImpl.g(buttonLabelState) or
                            composerImpl.g(pickerState) or composerImpl.g(onConfirm) or composerImpl.g(onDismiss)
                    var present2 = composerImpl.J()
                    if (compose1 || present2 == androidx.compose.runtime.o_2.b) {
                        // The slots are cast back to the chat constructor's types here, and
                        // DeferredAction is given mode 2 along with the label state, sender, chat
                        // data and controller.
                        present2 = DeferredAction(buttonLabelState, pickerState as ChatSendMessage, onConfirm as SollanexChatData, onDismiss as K0.o2_2, 2)
                        composerImpl.f0(present2)
                    }
                    composerImpl.r(false)
                    // The stored action is the first argument of S.Q_2.a, and
                    // ChatInputFieldContent, built from contextState as a Context, is wrapped by
                    // f0.e_2.c as its content lambda.
                    S.Q_2.a(
                        present2 as Function0<*>,
                        null,
                        false,
                        null,
                        f0.e_2.c(
                            -1805225170,
                            composer,
                            ChatInputFieldContent(contextState as Context, 1)
                        ),
                        composer,
                        24576
                    )
                } else {
                    (composer as androidx.compose.runtime.t_2).P()
                }
            }
        }
    }
}
