/*
 * A lookup key made of a theme and an id, with equality from both.
 */
package app.theme

import android.content.res.Resources

data class ThemeKey(val theme: Resources.Theme, val id: Int) {
    override fun toString() = "Key(theme=$theme, id=$id)"
}
