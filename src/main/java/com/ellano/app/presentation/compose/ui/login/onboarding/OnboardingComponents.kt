package com.ellano.app.presentation.compose.ui.login.onboarding

import app.theme.AppFontFamily
import app.ui.button.DynamicButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellano.app.R

/** The body text face of the onboarding pages (Museo Sans). */
val bodyFontFamily = AppFontFamily

/** The app's word mark above the pager. */
@Composable
fun OnboardingHeader() {
    Image(
        painter = painterResource(R.drawable.ellano_typographic_logo_beyaz),
        contentDescription = null,
        modifier = Modifier.padding(vertical = 16.dp).height(32.dp)
    )
}

/** The full-width call to action under the pager. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit) = DynamicButton(text, onClick)

/** A line of text that acts as a link. */
@Composable
fun LinkText(text: String, modifier: Modifier, color: Color, fontSize: Float, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onClick),
        color = color,
        fontSize = fontSize.sp,
        fontFamily = bodyFontFamily,
        textAlign = TextAlign.Center
    )
}
