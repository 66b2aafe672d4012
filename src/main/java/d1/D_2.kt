package d1

import kotlin.jvm.internal.Lambda

/**
 * Zero-argument lambda. The selector is fixed at construction and chosen again on each call.
 */
class D_2(style: E_2, selector: Int) : Lambda<Any>(0), () -> Any {
    @JvmField
    val a: Int = selector

    @JvmField
    val b: E_2 = style

    // Selector 0 yields the style's alpha, any other selector yields the style itself.
    override fun invoke(): Any {
        return when (a) {
            0 -> b.a()
            else -> b
        }
    }
}
