/*
 * Wraps the platform MeasurementManager's callback methods as suspend functions. The manager is
 * fetched once from the context when the object is built. Each wrapped call suspends in
 * suspendCancellableCoroutine and hands the platform a direct executor (Runnable::run) plus the
 * continuation adapted by asOutcomeReceiver. The result callback resumes the caller, and the error
 * callback rethrows the error from the suspend call.
 */
package app.attribution

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import app.compat.MeasurementCompat
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Lint's API-level checks are turned off for the whole class, so nothing here checks the device's
 * API level before using MeasurementManager.
 */
@SuppressLint("NewApi")
class MeasurementManagerSource(context: Context) : AttributionSource() {

    /**
     * The lookup result goes into a non-null property, so a null from getSystemService throws here
     * during construction.
     */
    private val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

    /**
     * Suspends until the outcome receiver fires. The result is ignored, so the caller only sees
     * completion or the thrown error.
     */
    override suspend fun registerSource(attributionSrc: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any> { continuation ->
            manager.registerSource(attributionSrc, inputEvent, Executor(Runnable::run), continuation.asOutcomeReceiver())
        }
    }

    /**
     * Uses the same suspend-and-resume pattern as registerSource, with no input event.
     */
    override suspend fun registerTrigger(attributionTrigger: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            manager.registerTrigger(attributionTrigger, Executor(Runnable::run), continuation.asOutcomeReceiver())
        }
    }

    /**
     * Returns the Int status that the platform passes to the outcome receiver.
     */
    override suspend fun getMeasurementApiStatus() =
        suspendCancellableCoroutine<Int> { continuation ->
            manager.getMeasurementApiStatus(Executor(Runnable::run), continuation.asOutcomeReceiver())
        }

    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    suspend fun registerWebSource(
        webSourceParams: WebSourceParams
    ) {
        suspendCancellableCoroutine<Any> {
            // Not forwarded to the platform manager.
            MeasurementCompat.onRegisterWebSource()
            throw NullPointerException()
        }
    }

    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    suspend fun registerWebTrigger(
        triggerRegistrationRequest: TriggerRegistrationRequest,
    ) {
        suspendCancellableCoroutine<Any> {
            // Not forwarded to the platform manager.
            MeasurementCompat.onRegisterWebTrigger()
            throw NullPointerException()
        }
    }

    suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
        suspendCancellableCoroutine<Any> {
            // Not forwarded to the platform manager.
            MeasurementCompat.onDeleteRegistrations()
            throw NullPointerException()
        }
    }
}
