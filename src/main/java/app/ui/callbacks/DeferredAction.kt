/*
 * Packs one of several deferred actions into a zero-argument function, chosen by caseId and run
 * with the four stored values cast to the types that case expects. The cases cover refreshing a
 * cached brush result, starting submit coroutines for two pager screens, sending a chat message,
 * logging in after an email check, and forwarding to other handlers. Every case returns
 * kotlin.Unit except case 5, which returns true.
 */
package app.ui.callbacks

import android.content.Context
import app.torsavia.SubmitTorsaViaCoroutine
import app.helpers.InputValidator
import app.pager.LazyPagerState
import K0.o2_2
import K0.x1_2
import app.profile.complete.SubmitProfileLoop
import app.ui.unit.LayoutDirection
import com.ellano.app.model.chat.SollanexChatData
import com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaVia
import com.ellano.app.presentation.compose.ui.login.LoginViewModel
import com.ellano.app.presentation.compose.ui.profileComplete.ProfileCompleteFragment
import mc.StringUtils2
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope
/**
 * The primary constructor takes the values in the order first, third, second, fourth, so
 * positional callers must pass third before second; the secondary constructor takes them in
 * natural order, maps each to its own field and always uses case 0.
 */
class DeferredAction(
    val first: Any?,
    val third: Any?,
    val second: Any?,
    val fourth: Any?,
    val caseId: Int
) : () -> Any? {

    constructor(
        first: Number,
        second: FloatSpec,
        third: Number,
        fourth: BrushedOutlineSource
    ) : this(first, third, second, fourth, 0)

    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                // The brush result is rebuilt only when first or third differs from the stored a
                // or b, compared with equals; after the rebuild the state in d.i.b is set to true,
                // f is cleared and g is set.
                val d = second as FloatSpec
                if (first != d.a || third != d.b) {
                    d.a = first
                    d.b = third
                    val brush = fourth as BrushedOutlineSource
                    d.e = w0_2(brush, d.c, d.a, d.b, null)
                    val myMutableState = d.i.b
                    (myMutableState as androidx.compose.runtime.n1_2).value = true
                    d.f = false
                    d.g = true
                }
            }
            1 -> {
                val coroutineScope = first as CoroutineScope
                val lazyPagerState = second as LazyPagerState
                val addTorsaVia = third as AddTorsaVia
                val items = fourth as List<*>
                BuildersKt.B(coroutineScope, null, null, SubmitTorsaViaCoroutine(addTorsaVia, lazyPagerState, items, null), 3)
            }
            2 -> {
                val messageState = first as androidx.compose.runtime.n0_2
                // Nothing happens when StringUtils2.y returns true for the message; otherwise the
                // callback gets the message and the chat's threadId, or null when second is null,
                // and only after that is the field emptied and a called on fourth cast to x1_2, if
                // fourth is not null.
                if (!StringUtils2.y(messageState.value as CharSequence)) {
                    val message = messageState.value
                    val threadId = (second as SollanexChatData?)?.threadId
                    (third as (Any?, Any?) -> Any?).invoke(message, threadId)
                    messageState.value = ""
                    (fourth as o2_2?)?.let { it as x1_2 }?.a()
                }
            }
            3 -> {
                val context = first as Context
                val emailState = second as androidx.compose.runtime.n0_2
                // The email is checked against the context first; on success the email state is
                // read again and passed as login's first argument, with the fourth state's string
                // second and false third.
                val email = emailState.value as String
                if (InputValidator.validateEmail(context, email)) {
                    val url = emailState.value as String
                    val user = (fourth as androidx.compose.runtime.n0_2).value as String
                    (third as LoginViewModel).login(url, user, false)
                }
            }
            4 -> {
                val coroutineScope = first as CoroutineScope
                val pagerState = second as LazyPagerState
                val fragment = third as ProfileCompleteFragment
                val items = fourth as List<*>
                // Same shape as case 1, with SubmitProfileLoop built over the fragment in place of
                // AddTorsaVia.
                BuildersKt.B(coroutineScope, null, null, SubmitProfileLoop(fragment, pagerState, items, null), 3)
            }
            5 -> {
                val navController = first as M.ProviderHolder
                // third.b() runs only when navController.b() is false, and fourth.i() only when
                // d.d passes neither the Y0.x_2.a check with 7 nor the one with 8.
                if (!navController.b()) {
                    (third as p0.x_2).b()
                }
                val d = second as Y0.s
                if (!Y0.x_2.a(d.d, 7) && !Y0.x_2.a(d.d, 8)) {
                    (fourth as P.x_2).i()
                }
                return true
            }
            6 -> {
                val expansionState = first as V.E0_2
                val currentValue = (expansionState.c.g as androidx.compose.runtime.n1_2).value
                val expandedState = V.F0_2.Expanded
                val scope = third as CoroutineScope
                // F_2 on second and G_2 on the state are both started only when the current value
                // is Expanded and the map at c.d().a has a PartiallyExpanded key; in every other
                // case H_2 is started and D.C_2 wrapping fourth with 4 is passed to m on its
                // result.
                if (currentValue == expandedState && expansionState.c.d().a.containsKey(V.F0_2.PartiallyExpanded)) {
                    BuildersKt.B(
                        scope,
                        null,
                        null,
                        V.F_2(second as d_2, null),
                        3
                    )
                    BuildersKt.B(scope, null, null, V.G_2(expansionState, null), 3)
                } else {
                    BuildersKt.B(scope, null, null, V.H_2(expansionState, null), 3)
                        .m(D.C_2((fourth as () -> Unit), 4))
                }
            }
            // Cases 7 and else only forward third, second and fourth, in that order, to d or e on
            // the object in first.
            7 -> {
                (first as V.E_2).d(third as () -> Unit, second as V.b0_2, fourth as LayoutDirection)
            }
            else -> {
                (first as i1.y_2).e(third as () -> Unit, second as i1.w_2, fourth as LayoutDirection)
            }
        }
        return kotlin.Unit
    }
}
