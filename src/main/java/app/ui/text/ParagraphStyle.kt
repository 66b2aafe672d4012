/*
 * Holds paragraph-level text settings, such as alignment, direction, line height, indent and
 * line-break options. The init block rejects a negative specified line height. merge passes the
 * other style's fields along with this one to mergeParagraphStyle. equals and hashCode cover all
 * nine fields, so styles with equal values match in sets and maps.
 */
package app.ui.text

import app.ui.style.Hyphens
import app.ui.style.LineBreak
import app.ui.style.LineHeightStyle
import app.ui.style.TextAlign
import app.ui.style.TextDirection
import app.ui.style.TextIndent
import app.ui.style.TextMotion
import app.ui.unit.TextUnit

class ParagraphStyle(
    val textAlign: TextAlign,
    val textDirection: TextDirection,
    val lineHeight: TextUnit,
    val textIndent: TextIndent?,
    val platformStyle: PlatformParagraphStyle?,
    val lineHeightStyle: LineHeightStyle?,
    val lineBreak: LineBreak,
    val hyphens: Hyphens,
    val textMotion: TextMotion?,
) {

    init {
        // Unspecified skips the value test. A lineHeight of -1 sp throws IllegalStateException
        // from check.
        check(lineHeight == TextUnit.Unspecified || lineHeight.value >= 0) {
            "lineHeight can't be negative (${lineHeight.value})"
        }
    }

    fun merge(other: ParagraphStyle?): ParagraphStyle {
        // A null style leaves this one as it is, and the same instance is returned.
        if (other == null) return this
        return mergeParagraphStyle(
            this,
            other.textAlign,
            other.textDirection,
            other.lineHeight,
            other.textIndent,
            other.platformStyle,
            other.lineHeightStyle,
            other.lineBreak,
            other.hyphens,
            other.textMotion
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyle) return false

        if (!textAlign.equals(other.textAlign)) return false
        if (!textDirection.equals(other.textDirection)) return false
        if (lineHeight != other.lineHeight) return false
        if (textIndent != other.textIndent) return false
        if (platformStyle != other.platformStyle) return false
        if (lineHeightStyle != other.lineHeightStyle) return false
        if (!lineBreak.equals(other.lineBreak)) return false
        if (!hyphens.equals(other.hyphens)) return false
        if (textMotion != other.textMotion) return false

        return true
    }

    /**
     * Each field is added and the running sum is multiplied by 31, with a null field adding 0. The
     * last field is added without the multiply. It covers the same fields as equals, so equal
     * styles hash alike.
     */
    override fun hashCode(): Int {
        var result = textAlign.hashCode() * 31
        result = (result + textDirection.hashCode()) * 31
        result = (result + lineHeight.hashCode()) * 31
        result = (result + (textIndent?.hashCode() ?: 0)) * 31
        result = (result + (platformStyle?.hashCode() ?: 0)) * 31
        result = (result + (lineHeightStyle?.hashCode() ?: 0)) * 31
        result = (result + lineBreak.hashCode()) * 31
        result = (result + hyphens.hashCode()) * 31
        result = result + (textMotion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParagraphStyle(" +
                "textAlign=$textAlign, " +
                "textDirection=$textDirection, " +
                "lineHeight=${lineHeight.toString()}, " +
                "textIndent=$textIndent, " +
                "platformStyle=$platformStyle, " +
                "lineHeightStyle=$lineHeightStyle, " +
                "lineBreak=$lineBreak, " +
                "hyphens=$hyphens, " +
                "textMotion=$textMotion" +
                ")"
    }
}
