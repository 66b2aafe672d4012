/*
 * Draws the caller's text centred in a tappable box. The brush fills the box in a pill shape.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The pill-shaped call-to-action button filled with brush, its text centred. */
@Composable
fun GradientButton(text: String, brush: Brush, modifier: Modifier, onClick: () -> Unit) {
    // Modifier order matters here. The background and the click area wrap the padding, so the 14dp
    // above and below the text is filled and tappable. The caller's modifier, applied first, sets
    // the width. RoundedCornerShape(100) asks for 100 percent corners; corners are limited to half
    // the shorter side, so the ends come out fully round.
    Box(
        modifier = modifier
            .background(brush, RoundedCornerShape(100))
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = Color.Black, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
    }
}
