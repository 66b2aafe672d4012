/*
 * Loads a Lottie composition into a shared state holder and retries on failure while a
 * caller-supplied retryAction allows it. Each attempt normalizes the folder and file-name inputs,
 * calls loadComposition, and completes the holder under a lock. After the loop, a holder that is
 * still unfinished receives the last error.
 */
package app.lottie.loader

import android.content.Context
import androidx.compose.runtime.MutableState
import app.loading.loadComposition

class LottieRetryLoader(
    private val retryAction: suspend (Int, Throwable) -> Boolean,
    private val context: Context,
    private val loadParams: TransitionState,
    private val folder: String?,
    private val subfolder: String?,
    private val fileName: String,
    private val suffix: String,
    private val stateHolder: MutableState<StateHolders>
) {

    suspend fun run() {
        var count = 0
        var err: Throwable? = null

        // The first attempt always runs; later ones only while retryAction agrees.
        while (!stateHolder.value.isSuccess.value && (count == 0 || retryAction(count, err!!))) {
            try {
                // A non-blank folder gets a trailing slash, so images becomes images/; a null or
                // blank folder becomes null. The subfolder follows the same rule.
                val imageFolder = if (folder != null && !folder.isBlank()) {
                    if (!folder.endsWith('/')) folder + "/" else folder
                } else {
                    null
                }
                val fontFolder = if (subfolder != null && !subfolder.isBlank()) {
                    if (!subfolder.endsWith('/')) subfolder + "/" else subfolder
                } else {
                    null
                }
                // A non-blank name without a leading dot gains one, so json becomes .json; .json
                // or a blank name passes through unchanged.
                val extension = if (!fileName.isBlank() && !fileName.startsWith(".")) {
                    "." + fileName
                } else {
                    fileName
                }
                val composition = loadComposition(
                    context,
                    loadParams,
                    imageFolder,
                    fontFolder,
                    extension,
                    suffix
                )
                val holder = stateHolder.value
                // The check inside the lock lets only the first completer set the composition and
                // the deferred; a holder that is already complete is left as it is.
                synchronized(holder) {
                    if (!holder.isComplete.value) {
                        holder.composition.value = composition
                        holder.deferred.complete(composition)
                    }
                }
            } catch (e: Throwable) {
                err = e
                count++
            }
        }

        if (!stateHolder.value.isComplete.value && err != null) {
            val holder = stateHolder.value
            synchronized(holder) {
                if (!holder.isComplete.value) {
                    holder.error.value = err
                    holder.deferred.completeExceptionally(err)
                }
            }
        }
    }
}
