package app.memory

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat

/** Memory cache settings derived from the device. */
class MemoryCachePolicy(context: Context) {

    /** The memory cache size fraction: 0.15 on low-RAM devices, otherwise 0.2. */
    val cacheSizeFraction: Double = run {
        var fraction = 0.2
        try {
            // Any exception, including the one from !! on a null service, is swallowed and keeps
            // the 0.2 default.
            val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
            if (activityManager.isLowRamDevice) {
                fraction = 0.15
            }
        } catch (e: Exception) {
        }

        fraction
    }

    /** Enable/disable bitmap reuse. */
    val allowBitmapReuse: Boolean = true

    /** Enable/disable using hardware bitmaps. */
    val allowHardwareBitmaps: Boolean = true

}
