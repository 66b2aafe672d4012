/*
 * Two Compose buttons share one size and shape, a full-width 52 dp bar, so they line up when
 * stacked on a screen. One is filled, with black text; the other is outlined, with its border and
 * text in the filled button's container colour. Each runs onClick on tap and shows label in
 * AppFontFamily at 16 sp.
 */
package app.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFontFamily

/** The filled full-width button of the sign-in screens. */
@Composable
fun DynamicButton(label: String, onClick: () -> Unit) {
    // A corner radius of 26 dp, half the 52 dp height, rounds each end into a full semicircle.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(52.dp),
        shape = RoundedCornerShape(26.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFEEBCA), contentColor = Color.Black)
    ) {
        Text(text = label, fontFamily = AppFontFamily, fontWeight = FontWeight.Bold, fontSize = 16.sp)
    }
}

/** The outlined full-width button of the sign-in screens. */
@Composable
fun DynamicOutlinedButton(label: String, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(52.dp),
        shape = RoundedCornerShape(26.dp),
        border = BorderStroke(1.dp, Color(0xFFFEEBCA))
    ) {
        // Only the filled button's text is bold; this one keeps the default weight.
        Text(text = label, color = Color(0xFFFEEBCA), fontFamily = AppFontFamily, fontSize = 16.sp)
    }
}
