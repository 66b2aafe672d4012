package app.ui.compose

// Draws an outlined track over the whole area, then a filled bar inset by the
// stroke width whose width is scaled by sweepFraction.
internal class ProgressRingDraw(
    val strokeWidth: Float,
    val radius: Float,
    val trackColor: Long,
    val progressColor: Long,
    val sweepFraction: Float
) : Function1<t0.f_2, Unit> {
    override fun invoke(obj: t0.f_2) {
        val width = q0.k.d(obj.d())
        val height = q0.k.b(obj.d())
        val topLeft = ka.z_2.a(width, height)
        val stroke = t0.k(0, 0, strokeWidth, 0.0f, 30)
        val arcSize = tb.b_2.a(radius, radius)

        t0.f_2.z0(obj, trackColor, 0L, topLeft, arcSize, stroke, 226)

        // The bar starts strokeWidth in from the top-left, and the same inset is taken off each
        // side below.
        val distanceToCenter = strokeWidth
        val rimOffset = o0.a_2.a(distanceToCenter, distanceToCenter)
        // With width 200, strokeWidth 4 and sweepFraction 0.5, the bar width is (200 - 8) * 0.5 =
        // 96.
        val sizeInner0 = ka.z_2.a((width - 2 * distanceToCenter) * sweepFraction, height - 2 * distanceToCenter)
        val progressArc = tb.b_2.a(radius, radius)

        t0.f_2.z0(obj, progressColor, rimOffset, sizeInner0, progressArc, null, 240)
    }
}
