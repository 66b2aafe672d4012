/*
 * Groups stateless helpers for building strings, combining hash values, converting dimensions to
 * pixels and forwarding fixed call sequences to other objects. Nothing is stored in the object, so
 * calls are independent. Effects land only on arguments such as a passed StringBuilder, HashMap,
 * state object or transport. Where one helper calls several methods of an argument, it calls them
 * in a fixed order.
 */
package app.util

import composer.ComposeCallback
import app.ui.text.HashableItem
import coroutines.ContextElement
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.J0_2
import androidx.compose.runtime.t_2
import com.braze.managers.c_2
import com.google.android.play.core.appupdate.d_2
import units.DimensionConverter
import net.renvanix.TransportWrapper
import java.util.HashMap
import kotlin.jvm.internal.M_2
import kotlin.jvm.internal.x_2
import formatting.TimeFormatter

object AppHelpers {
    fun appendValues(builder: StringBuilder, first: Int, middle: String, second: Int, last: String) {
        builder.append(first).append(middle).append(second).append(last)
    }

    fun dimensionToPixels(dp: Float, unit: Int): Int {
        // Uses the system display metrics, not any context's. With unit
        // TypedValue.COMPLEX_UNIT_DIP and density 2.0, dp 8 becomes 16.0 before rounding.
        val px = TypedValue.applyDimension(unit, dp, Resources.getSystem().displayMetrics)
        return DimensionConverter.round(px)
    }

    fun combineIntHash(value: Int, seed: Int, multiplier: Int): Int {
        // Int.hashCode() is the value itself, so value 3, seed 1 and multiplier 31 give (3 + 1) *
        // 31 = 124; large inputs wrap in Int arithmetic.
        return (value.hashCode() + seed) * multiplier
    }

    fun combineObjectHash(seed: Int, multiplier: Int, item: HashableItem): Int {
        return (item.hashCode() + seed) * multiplier
    }

    fun openPreferences(name: String, context: Context, key: String, mode: String, flags: Int): SharedPreferences {
        return c_2.a(context, key, mode, StringBuilder(name), flags)
    }

    fun getInflater(group: ViewGroup, name: String): LayoutInflater {
        return LayoutInflater.from(group.context)
    }

    fun buildFlagState(state: t_2, flag1: Boolean, flag2: Boolean): J0_2 {
        // r gets flag1 then flag2, and t is read only after both.
        state.r(flag1)
        state.r(flag2)
        return state.t()
    }

    /**
     * Output order differs from parameter order: prefix "x=", first 1, middle "," and second 2
     * give "x=1,2".
     */
    fun joinIntsWithStrings(first: Int, second: Int, prefix: String, middle: String): String {
        return StringBuilder(prefix).apply { append(first).append(middle).append(second) }.toString()
    }

    fun joinMixedValues(first: Int, second: Int, prefix: String, middle: String, suffix: String): String {
        return StringBuilder(prefix).apply { append(first).append(middle).append(second).append(suffix) }.toString()
    }

    fun joinIntAndString(value: Int, text: String): String {
        return StringBuilder(text).apply { append(value) }.toString()
    }

    fun appendLongAndString(value: Long, text: String, builder: StringBuilder): String {
        // The caller's builder is changed and its whole contents are returned, so builder "a",
        // value 5 and text "s" give "a5s".
        builder.append(value).append(text)
        return builder.toString()
    }

    fun concatTwoStrings(a: String, b: String): String {
        return a + b
    }

    fun concatThreeStrings(a: String, b: String, c: String): String {
        return StringBuilder(a).append(b).append(c).toString()
    }

    fun concatFourStrings(a: String, b: String, c: String, d: String): String {
        return a + b + c + d
    }

    fun concatFiveStrings(a: String, b: String, c: String, d: String, e: String): String {
        return StringBuilder(a).append(b).append(c).append(d).append(e).toString()
    }

    fun appendBooleanAndString(builder: StringBuilder, value: Boolean, text: String): String {
        // Booleans append as "true" or "false".
        builder.append(value).append(text)
        return builder.toString()
    }

    fun buildStringBuilder(first: Int, second: Int, prefix: String, middle: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).apply { append(first).append(middle).append(second).append(suffix) }
    }

    fun newStringBuilder(text: String): StringBuilder {
        return StringBuilder().append(text)
    }

    fun newStringBuilderThree(a: String, b: String, c: String): StringBuilder {
        return StringBuilder(a).apply { append(b).append(c) }
    }

    fun createPropertyReference(owner: Class<*>, name: String, signature: String, flags: Int, receiver: M_2): x_2 {
        val reference = x_2(owner, name, signature, flags)
        return reference
    }

    fun checkFiveValues(a: Int, b: Int, c: Int, d: Int, e: Int) {
        // Each argument goes to d_2.e once, in order a to e.
        d_2.e(a)
        d_2.e(b)
        d_2.e(c)
        d_2.e(d)
        d_2.e(e)
    }

    fun putColor(red: Int, green: Int, blue: Int, map: HashMap<String, Int>, key: String) {
        // Color.rgb packs alpha 255 with the three channels, so 255, 0, 0 becomes 0xFFFF0000; an
        // existing key is overwritten.
        map.put(key, Color.rgb(red, green, blue))
    }

    fun updateComposer(key: Int, state: t_2, second: Int, callback: ComposeCallback) {
        // f0 receives key before c runs with second and callback.
        state.f0(key)
        state.c(second, callback)
    }

    fun appendFormattedLong(value: Long, text: String, builder: StringBuilder) {
        builder.append(TimeFormatter.format(value))
        builder.append(text)
    }

    fun requireNullCast(value: ContextElement?) {
        // Any non-null value throws ClassCastException; null returns normally.
        if (value != null) throw ClassCastException()
    }

    fun resetToPosition(transport: TransportWrapper, value: Long) {
        // The record callback is reset before the timestamp is set.
        transport.getRecordCallback().reset()
        transport.setTimestamp(value)
    }

    fun requireNullObject(value: Any?) {
        if (value != null) throw ClassCastException()
    }
}
