/*
 * Draws the drawable 40 dp tall with 32 dp of space above and below; the null contentDescription
 * marks it as decoration that screen readers skip.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources2.DrawableIds

/** The app's word mark at the top of the sign-in screens. */
@Composable
fun LoginLogo() {
    Image(
        painter = painterResource(DrawableIds.ellano_typographic_logo_beyaz),
        contentDescription = null,
        modifier = Modifier.padding(vertical = 32.dp).height(40.dp)
    )
}
