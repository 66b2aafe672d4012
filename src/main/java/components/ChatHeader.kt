/*
 * Draws a full-width row with a back image, a title and an info image, each image calling its own
 * lambda. The title takes the width left over between the two images.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The chat screens' top bar: the back image (onBack), the title, and the info image (onInfo).
 */
@Composable
fun ChatHeader(title: String, backImage: Painter, infoImage: Painter, onBack: () -> Unit, onInfo: () -> Unit) {
    // The 16dp padding goes around the whole row. The images keep their 32dp size whatever the
    // title's length.
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clickable comes after size, so the tap area is the 32dp box only.
        Image(
            painter = backImage,
            contentDescription = null,
            modifier = Modifier.size(32.dp).clickable(onClick = onBack),
        )
        // weight(1f) gives the text all the width the images leave, which pushes the info image to
        // the end edge. No maxLines is set, so a long title wraps inside that space.
        Text(
            text = title,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
        )
        Image(
            painter = infoImage,
            contentDescription = null,
            modifier = Modifier.size(32.dp).clickable(onClick = onInfo),
        )
    }
}
