/*
 * Renders a chat onboarding screen with Jetpack Compose inside a Fragment. onCreateView returns a
 * ComposeView whose themed content is a vertically scrolling column with a header and a
 * DescriptionLayout block. Taps are never handled here: each callback sends a NavigationCommand
 * through the inherited composeViewModel. The header sends BACK or SHOW_INFO, and the description
 * button sends VIEW_CHAT. DescriptionLayout only lays out what it is given, so its image, texts
 * and click action all come from onCreateView.
 */
package com.ellano.app.presentation.compose.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chat.viewmodel.ChatOnboardingFragmentBase
import app.theme.MainTheme
import com.ellano.app.R
import components.ChatHeader
import components.GradientButton
import dagger.hilt.android.AndroidEntryPoint
import navigation.NavigationCommand

/**
 * Hilt generates injection for this fragment, and screenName overrides an inherited property with
 * a fixed default value.
 */
@AndroidEntryPoint
class ChatOnboardingFragment(override val screenName: String = "sollanex_chat") : ChatOnboardingFragmentBase() {

    /**
     * Stateless composable that stacks an image, a bold centered title, a body description and a
     * full-width gradient button, and passes the click straight to onButtonClick.
     */
    @Composable
    fun DescriptionLayout(
        image: Painter,
        title: String,
        description: String,
        buttonText: String,
        onButtonClick: () -> Unit
    ) {
        // Content is inset 32dp on each side and 60dp from the top, with no bottom inset, and
        // every child is centered horizontally.
        Column(
            modifier = Modifier.fillMaxSize().padding(
                start = 32.dp,
                top = 60.dp,
                end = 32.dp,
                bottom = 0.dp
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = image, contentDescription = null,
                modifier = Modifier.padding(bottom = 16.dp)
            )
            // Title Text
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 20.dp),
                fontWeight= FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1,
            )
            // The description is start-aligned rather than centered like the title, so longer
            // multi-line text reads as a paragraph.
            Text(
                text = description,
                modifier = Modifier.padding(bottom = 20.dp),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2,
            )
            // Gradient button: text, brush, modifier, click handler
            GradientButton(
                buttonText, Brush.horizontalGradient(
                    colors = listOf(Color(0x5AFFFFFF), Color(0x13FFFFFF))
                ), Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .shadow(
                        elevation = 8.dp,
                        shape = RoundedCornerShape(100.dp)
                    ),
                onButtonClick
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it is
            // released together with the fragment's view and not kept alive until the fragment
            // itself ends.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MainTheme {
                    // paint is applied before verticalScroll, so the background is drawn at
                    // viewport size and stays put while the content scrolls; FillBounds stretches
                    // it without keeping its aspect ratio.
                    Column(
                        modifier = Modifier.fillMaxSize().paint(
                            painterResource(id = R.drawable.bg_home),
                            contentScale = ContentScale.FillBounds
                        ).verticalScroll(
                            rememberScrollState()
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Header card: title, two images, back and info handlers
                        ChatHeader(
                            getString(R.string.your_guide_to_stars),
                            painterResource(id = R.drawable.couple_sollanex),
                            painterResource(id = R.drawable.ic_ai_teldetra_gold_tip),
                            {
                                // Back navigation is sent as a command to the view model instead
                                // of being popped directly from the fragment.
                                composeViewModel.sendCommand(NavigationCommand.BACK)
                            },
                            {
                                // The info action goes through the same command channel as back
                                // navigation.
                                composeViewModel.sendCommand(NavigationCommand.SHOW_INFO)
                            }
                        )
                        // All strings are read with the fragment's getString while composing, so
                        // they follow the current configuration's locale.
                        DescriptionLayout(image = painterResource(id = R.drawable.sollanex_synastry),
                            title = getString(R.string.ask_sollanex_long),
                            description = getString(R.string.chat_onboarding_description),
                            buttonText = getString(R.string.ask_sollanex),
                            onButtonClick = {
                                composeViewModel.sendCommand(NavigationCommand.VIEW_CHAT)
                            })
                    }
                }
            }
        }
    }
}
