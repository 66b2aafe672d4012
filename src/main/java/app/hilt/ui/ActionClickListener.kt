package app.hilt.ui

import android.content.DialogInterface
import android.content.Intent
import androidx.core.net.toUri
import com.ellano.app.presentation.ui.MainActivity

/**
 * The force-update dialog's update button: opens this app's store listing.
 */
class ActionClickListener(val activity: MainActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            val packageName = activity.getPackageName()
            // Opens this app's own store listing through the market: scheme.
            data = "market://details?id=$packageName".toUri()
        }
        activity.startActivity(intent)
    }

}
