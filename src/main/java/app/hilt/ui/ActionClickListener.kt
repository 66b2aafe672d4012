package app.hilt.ui

import android.content.DialogInterface
import android.content.Intent
import androidx.core.net.toUri
import com.ellano.app.presentation.ui.MainActivity
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton

// Shared dialog click listener; type selects which target handles the click
class ActionClickListener : DialogInterface.OnClickListener {

    /**
     * Type 0 needs a MainActivity target, type 1 a DeviceAuthDialog, and any other value a
     * LoginManager; a mismatch fails the cast only when clicked.
     */
    val type: Int
    val target: Any

    constructor(target: Any, type: Int){
        this.type = type
        this.target = target
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                val activity = target as MainActivity
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    val packageName = activity.getPackageName()
                    // Opens this app's own store listing through the market: scheme.
                    data = "market://details?id=$packageName".toUri()
                }
                activity.startActivity(intent)
            }
            1 -> DeviceAuthDialog.s(target as DeviceAuthDialog, dialog, which)
            else -> LoginButton.LoginClickListener.a(target as LoginManager, dialog, which)
        }
    }

}
