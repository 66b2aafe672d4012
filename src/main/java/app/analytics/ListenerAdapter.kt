/*
 * Routes Play Services task successes, Braze value callbacks, activity results and window-inset
 * changes into one optional callback. Only `onSuccess` depends on `kind`. Activity results and
 * inset changes are handled the same way whatever `kind` holds.
 */
package app.analytics

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.credentials.playservices.HiddenActivity
import com.ellano.app.presentation.ui.MainActivity
import com.braze.BrazeUser
import com.braze.events.IValueCallback
import com.braze.ui.UserJavascriptInterfaceBase
import com.facebook.login.LoginFragment
import com.google.android.gms.tasks.OnSuccessListener

// One adapter for several listener kinds; `kind` selects the success behaviour.
internal class ListenerAdapter(
    private val kind: Int,
    private val callback: ((Any?) -> Unit)?
) : OnSuccessListener<Any>, OnApplyWindowInsetsListener, IValueCallback<Any>, ActivityResultCallback<Any> {

    override fun onActivityResult(o: Any) {
        // The cast throws ClassCastException if the result is not an ActivityResult. The callback
        // is passed along with it to `LoginFragment.o`.
        LoginFragment.o(this.callback, o as ActivityResult)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val right: Int
        val bottom: Int
        var left: Int
        var top: Int
        val bars = insets.getInsets(135)
        left = bars.left
        top = bars.top
        right = bars.right
        bottom = bars.bottom
        // Padding is changed only when some side is positive, so all-zero insets leave the view's
        // existing padding in place.
        if (top > 0 || bottom > 0 || left > 0 || right > 0) {
            v.setPadding(left, top, right, bottom)
        }
        // The callback sees the original insets. Returning CONSUMED keeps them from being
        // dispatched further to child views.
        this.callback?.invoke(insets)
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Every branch except 8 forwards `o` to the callback and needs a non-null callback, or `!!`
     * throws NullPointerException.
     */
    override fun onSuccess(o: Any) {
        when (this.kind) {
            0 -> {
                this.callback!!.invoke(o)
            }
            1 -> {
                MainActivity.Companion
                this.callback!!.invoke(o)
            }
            2 -> {
                MainActivity.Companion
                this.callback!!.invoke(o)
            }
            3 -> {
                HiddenActivity.Companion
                this.callback!!.invoke(o)
            }
            4 -> {
                HiddenActivity.Companion
                this.callback!!.invoke(o)
            }
            5 -> {
                HiddenActivity.Companion
                this.callback!!.invoke(o)
            }
            6 -> {
                HiddenActivity.Companion
                this.callback!!.invoke(o)
            }
            // Kind 8 needs `o` to be a BrazeUser, or the cast throws ClassCastException. It passes
            // the callback and user to `UserJavascriptInterfaceBase.a`.
            8 -> {
                UserJavascriptInterfaceBase.a(this.callback, o as BrazeUser)
            }
            else -> {
                this.callback!!.invoke(o)
            }
        }
    }
}
