/*
 * Compose pieces for the sign-in and sign-up forms: a terms checkbox row, a pair of social sign-in
 * buttons, and a help line. None of them keeps state. The caller owns the checkbox value, the
 * texts and every click callback, so each change comes back through a callback and must be fed in
 * again as a parameter. SocialButtonsContent lays out two SocialButton calls that share one
 * private style.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources2.DrawableIds
import app.theme.AppFontFamily

/** The terms checkbox of the sign-up forms; tapping its text opens the terms. */
@Composable
fun ApprovalCheckboxContent(
    checked: Boolean,
    checkedText: String,
    chuckChange: (Boolean) -> Unit,
    openTerms: @Composable () -> Unit
) {
    // The row spans the full width, and the checkbox and its text are centred on each other
    // vertically.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The checkbox is controlled: it draws `checked` and only reports taps through
        // chuckChange, so it stays as it is until the caller passes a new value.
        Checkbox(checked = checked, onCheckedChange = chuckChange)
        Text(
            text = checkedText,
            color = Color.LightGray,
            fontSize = 12.sp,
            fontFamily = AppFontFamily,
            textDecoration = TextDecoration.Underline
        )
    }
    // This runs after the row on every composition of this function, not only on a tap; what it
    // shows is up to the caller.
    openTerms()
}

/** The Google and Facebook sign-in buttons, side by side. */
@Composable
fun SocialButtonsContent(
    googleClick: () -> Unit,
    facebookClick: () -> Unit,
    googleText: String,
    faceBookText: String
) {
    // The 8dp gap is taken out of the width first, and the two weighted buttons split what is
    // left.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // With weight 1f on both buttons, a 360dp row gives each button (360 - 8) / 2 = 176dp.
        SocialButton(DrawableIds.ic_logo_google, googleText, googleClick, Modifier.weight(1f))
        SocialButton(DrawableIds.ic_logo_facebook, faceBookText, facebookClick, Modifier.weight(1f))
    }
}

/**
 * The shared look of both social buttons. A 24dp corner radius on a 48dp height is half the
 * height, so both ends are fully rounded.
 */
@Composable
private fun SocialButton(icon: Int, text: String, onClick: () -> Unit, modifier: Modifier) {
    // White container with black content, whatever the app theme sets for buttons.
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
    ) {
        // The logo is decorative, with a null contentDescription, so accessibility services read
        // only the label.
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(18.dp))
        // Puts a fixed 6dp between the logo and the label.
        Spacer(modifier = Modifier.width(6.dp))
        Text(text = text, fontFamily = AppFontFamily, fontSize = 13.sp)
    }
}

/** The "problem signing in?" line under the forms; tapping it opens the help dialog. */
@Composable
fun LoginProblemText(fullText: String, modifier: Modifier, fontSize: Float, onClick: () -> Unit) {
    // fontSize arrives as a plain Float and becomes sp. The caller's modifier comes first, and
    // clickable is appended so the whole text area is the tap target.
    Text(
        text = fullText,
        modifier = modifier.clickable(onClick = onClick),
        color = Color.LightGray,
        fontSize = fontSize.sp,
        fontFamily = AppFontFamily,
        textAlign = TextAlign.Center
    )
}
