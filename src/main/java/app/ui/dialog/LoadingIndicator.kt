/*
 * Draws a full-screen, centered, endlessly looping Lottie animation above a fixed italic caption
 * while isLoading is true, and emits nothing otherwise. The animation comes from a raw resource
 * and shares one 150 dp width with the caption.
 */
package app.ui.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources2.FontIds
import app.resources2.RawResources
import app.resources2.StringIds
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

object LoadingIndicator {
    @Composable
    fun show(
        isLoading: Boolean,
        lottieRes: Int = RawResources.loading_icon,
        lottieScale: Float = 1f
    ) {
        // The composition and animation state are remembered inside this branch, so turning
        // isLoading off drops them, and the next show remembers them afresh, with the animation
        // starting from its beginning.
        if (isLoading) {
            val maxWidth = 150.dp

            // The column takes all the space its parent gives, so Center and CenterHorizontally
            // put the animation and caption in the middle of it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(enabled = false) {},
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(lottieRes))
                // lottieScale is passed as the playback speed, not a size: 2f plays twice as fast,
                // while the drawn size stays at maxWidth.
                val animationState = animateLottieCompositionAsState(
                    composition.value,
                    iterations = LottieConstants.IterateForever,
                    speed = lottieScale
                )
                LottieAnimation(
                    composition = composition.value,
                    progress = { animationState.progress },
                    modifier = Modifier.size(maxWidth)
                )
                // The caption is held to the animation's width with 10 dp above it, so longer text
                // wraps centered under the animation.
                Text(
                    text = stringResource(StringIds.sky_whispers_message),
                    modifier = Modifier.width(maxWidth).padding(top = 10.dp),
                    color = Color(0xFFE9E7FA),
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(FontIds.museosans_300italic)),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
