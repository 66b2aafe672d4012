/*
 * Adapts a four-argument function to the font resolver held by ParagraphFontState. It turns a
 * family, weight, style and synthesis into an Android Typeface.
 */
package app.compose.text

import android.graphics.Typeface
import app.font.ImmutableTypefaceResult
import app.font.TypefaceFamily
import app.font.TypefaceFamilyResolver
import app.font.TypefaceStyle
import app.font.TypefaceSynthesis
import app.font.TypefaceWeight
import app.typeface.ResolvedTypefaceNode

class TypefaceResolver(val resolver: ParagraphFontState) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Each argument must have its expected type, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val fontFamily = p1 as TypefaceFamily
        val fontWeight = p2 as TypefaceWeight
        val fontStyle = (p3 as TypefaceStyle).value
        val fontSynthesis = (p4 as TypefaceSynthesis).value
        val result = (resolver.fontResolver as TypefaceFamilyResolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)

        if (result !is ImmutableTypefaceResult) {
            // Mutable results are chained onto the resolved typefaces
            val holder = ResolvedTypefaceNode(result, resolver.resolvedTypefaces)
            resolver.resolvedTypefaces = holder
            return holder.typeface as Typeface
        }
        return (result).value as Typeface
    }
}
