/*
 * Adapts a MeasurementManager to the call shape of ActivityComponentBase. getMeasurementStatus,
 * registerTrigger and registerSource each run the manager call with async on Dispatchers.Default
 * in a new CoroutineScope. Each then returns whatever c_2.r produces from the resulting Deferred,
 * so none of these methods suspends.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent

import app.measurementapi.DeletionRequest
import app.measurementapi.MeasurementManager
import app.measurementapi.MeasurementManagerImpl
import app.measurementapi.WebSourceRequest
import app.measurementapi.WebTriggerRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class MeasurementClient(
    measurementManager: MeasurementManagerImpl,
) : ActivityComponentBase() {

    /**
     * This is exposed to Java as a plain field typed as the MeasurementManager interface, and it
     * always holds the MeasurementManagerImpl given to the constructor.
     */
    @JvmField
    val measurementManager: MeasurementManager = measurementManager

    override fun getMeasurementStatus(): pa.u_2 {
        return com.bumptech.glide.c_2.r(CoroutineScope(Dispatchers.Default).async {
            measurementManager.getMeasurementApiStatus()
        })
    }

    override fun registerTrigger(trigger: Uri): pa.u_2 {
        return com.bumptech.glide.c_2.r(CoroutineScope(Dispatchers.Default).async {
            measurementManager.registerTrigger(trigger)
        })
    }

    fun deleteRegistrations(deletionRequest: DeletionRequest): pa.u_2 {
        throw NullPointerException()
    }

    /**
     * The InputEvent may be null and is passed through unchanged.
     */
    fun registerSource(attributionSource: Uri, event: InputEvent?): pa.u_2 {
        return com.bumptech.glide.c_2.r(CoroutineScope(Dispatchers.Default).async {
            measurementManager.registerSource(attributionSource, event)
        })
    }

    fun registerWebSource(request: WebSourceRequest): pa.u_2 {
        throw NullPointerException()
    }

    fun registerWebTrigger(request: WebTriggerRequest): pa.u_2 {
        throw NullPointerException()
    }
}
