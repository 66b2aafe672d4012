/*
 * Packs four different calls that take a Composer into one function object of Composer and Int, so
 * each can be stored and replayed with the same shape. Each public constructor fixes a kind code
 * and maps its own arguments onto the shared content, flag, extra and changed fields. invoke then
 * casts those fields back to the types that constructor accepted and forwards them, with the
 * composer, to the matching call. The casts hold only because each kind is set by exactly one
 * constructor.
 */
package app.login

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.callbacks.Callback
import app.ui.sidesheet.LifecycleScopes
import finder.ViewFinder
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import sheets.SheetState
import ui.style.StyleSheet

// kind selects which composable is re-invoked on recomposition
class ActionLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {

    val kind: Int
    val content: Any
    val flag: Boolean
    val extra: Any
    val changed: Int

    constructor(content: LoginBaseFragment, flag: Boolean, extra: Callback, changed: Int) : this(0, content, flag, extra, changed)

    constructor(modifier: Modifier, function: Function0<*>, flag: Boolean, changed: Int) : this(2, modifier, flag, function, changed)

    constructor(flag: Boolean, style: StyleSheet, sheet: SheetState, changed: Int) : this(3, style, flag, sheet, changed)

    constructor(flag: Boolean, extra: Callback, modifier: Modifier, changed: Int) : this(1, modifier, flag, extra, changed)

    /**
     * All four public constructors delegate here, and super(2) gives the Lambda base an arity of
     * two to match invoke.
     */
    private constructor(kind: Int, content: Any, flag: Boolean, extra: Any, changed: Int) : super(2) {
        this.kind = kind
        this.content = content
        this.flag = flag
        this.extra = extra
        this.changed = changed
    }

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Every branch ORs the stored changed value with 1 before passing it through
                // c_2.z; the flags argument of invoke is not read by any branch.
                val changedFlags = androidx.compose.runtime.c_2.z(changed or 1)
                val frag = content as LoginBaseFragment
                val cb = extra as Callback
                frag.ApprovalCheckbox(flag, cb, composer, changedFlags)
            }
            1 -> {
                val changedFlags = androidx.compose.runtime.c_2.z(changed or 1)
                val mod = content as Modifier
                val cb = extra as Callback
                LifecycleScopes.showSideSheet(flag, cb, mod, composer, changedFlags)
            }
            2 -> {
                val changedFlags = androidx.compose.runtime.c_2.z(changed or 1)
                val extraFn = extra as Function0<*>
                ViewFinder.render(content as Modifier, extraFn, flag, composer, changedFlags)
            }
            else -> {
                val changedFlags = androidx.compose.runtime.c_2.z(changed or 1)
                val styleSheet = content as StyleSheet
                val sheet = extra as SheetState
                com.google.android.play.core.appupdate.d_2.h(flag, styleSheet, sheet, composer, changedFlags)
            }
        }
    }
}
