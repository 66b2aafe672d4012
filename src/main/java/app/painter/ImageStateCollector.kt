/*
 * Loads the image for an AsyncPainter each time its size flow changes and turns the result into a
 * painter state passed to updateState. For each load it builds on the current request, points the
 * target at PainterCallback, and also the listener when no colorSpace is set. It fills in scale
 * and precision, then runs the request on imageLoader.
 */
package app.painter

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.FilterQuality
import app.image.ImageErrorResult
import app.image.ImageSuccessResult
import app.display.Precision
import app.display.ScaleMode
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest

/**
 * The opt-in is needed because mapLatest is an experimental coroutines API.
 */
@OptIn(ExperimentalCoroutinesApi::class)
private suspend fun AsyncPainter.collectImageState() {
    snapshotFlow { sizeFlow.value }
    .mapLatest {
        // Read once per emission, so one load uses one loader and request throughout.
        val imageLoader = imageLoader
        val request = request
        val builder = request.newBuilder().apply {
            target(PainterCallback(this@collectImageState))
        }
        if (request.options.colorSpace == null) {
            builder.apply {
                listener(PainterCallback(this@collectImageState))
            }
        }

        // Update the request's scale.
        if (request.options.scale == null) {
            builder.scale(
                when (filterQuality) {
                    // Low and High give FIT; None and Medium give FILL.
                    FilterQuality.Low, FilterQuality.High -> ScaleMode.FIT
                    else -> ScaleMode.FILL
                },
            )
        }

        // Anything short of an exact precision is relaxed to inexact.
        if (request.options.precision != Precision.EXACT) {
            builder.precision(Precision.INEXACT)
        }

        // Suspends until the load ends; a newer size emission cancels it through mapLatest.
        val result = imageLoader.execute(builder.build())
        // Map the image result to the painter's state.
        when (result) {
            is ImageSuccessResult -> PainterState.Success(toPainter(result.drawable), result)
            is ImageErrorResult -> PainterState.Error(result.drawable?.let { toPainter(it) }, result)
        }
    }.collect(::updateState)
}
