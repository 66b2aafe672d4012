package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.ellano.app.R

/** The app's text face (Museo Sans) for the sign-in screens. */
val AppFontFamily = FontFamily(
    Font(R.font.museosans_300, FontWeight.Light),
    Font(R.font.museosans_500, FontWeight.Normal),
    Font(R.font.museosans_700, FontWeight.Bold)
)

/** The dark theme the compose screens are drawn in: light text on the night-sky background. */
@Composable
fun MainTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = darkColorScheme(primary = Color(0xFFFEEBCA), onPrimary = Color.Black),
        content = content
    )
}
