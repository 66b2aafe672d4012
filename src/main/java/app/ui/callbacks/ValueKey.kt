/*
 * Adds a mutable version beside the inherited a and b; equals and hashCode use all three, a null a
 * hashes as 0, and changing version makes otherwise equal instances unequal.
 */
package app.ui.callbacks

import app.util.AppHelpers

class ValueKey(value: Float?, key: StateKey) : ValueBase(value, key) {
    var version: Int = 0

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ValueKey) return false

        return other.a == this.a && other.b == this.b && other.version == this.version
    }

    override fun hashCode(): Int {
        val a = this.a
        return AppHelpers.combineIntHash(version, (a?.hashCode() ?: 0) * 31, 31) + this.b
            .hashCode()
    }
}
