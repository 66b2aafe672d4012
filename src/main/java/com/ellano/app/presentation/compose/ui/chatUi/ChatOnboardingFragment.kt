/*
 * Presents an onboarding screen whose single button moves the user on to the chat. onCreateView
 * wraps OnboardingContent in a ComposeView whose composition lasts as long as the fragment's view
 * lifecycle, and passes it fixed strings and a click handler. The handler sends
 * NavigationCommand.VIEW_CHAT through composeViewModel, so the move to the chat happens through
 * that command and not through a direct navigation call in this fragment.
 */
package com.ellano.app.presentation.compose.ui.chatUi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chat.viewmodel.ChatOnboardingFragmentBase
import components.GradientButton
import navigation.NavigationCommand
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatOnboardingFragment(override val screenName: String = "sollanex_chat") : ChatOnboardingFragmentBase() {


    /**
     * Stacks a spacer, a centered title, a centered subtitle and a full-width gradient button. The
     * text and click behaviour come only from the parameters, so the composable keeps no state. In
     * the button's modifier, padding comes before shadow, so the shadow wraps the inset button and
     * not the full row. The 100 percent corner size gives the shadow fully rounded ends.
     */
    @Composable
    fun OnboardingContent(
        title: String,
        subtitle: String,
        buttonText: String,
        onButtonClick: () -> Unit
    ) {
        // The 12dp spacer is part of the centered group. It makes the group 12dp taller, which
        // moves the group's top up 6dp but leaves the title 6dp lower than it would be without the
        // spacer.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 32.dp, top = 30.dp, end = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(12.dp))
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 20.dp),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )

            // The subtitle's 20dp bottom padding adds to the button's own 8dp vertical padding, so
            // the gap between them is 28dp.
            Text(
                text = subtitle,
                modifier = Modifier.padding(bottom = 20.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )

            // Gradient call-to-action button
            GradientButton(
                buttonText,
                Brush.horizontalGradient(
                    listOf(
                        Color(0xFFFFEFD6),
                        Color(0xFFFCDAA2)
                    )
                ),
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .shadow(8.dp, RoundedCornerShape(100)),
                onButtonClick
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each tap calls sendCommand with VIEW_CHAT, so repeated taps send the command
                // again each time.
                OnboardingContent("Hello", "", "Continue", onButtonClick = { composeViewModel.sendCommand(NavigationCommand.VIEW_CHAT) })
            }
        }
    }
}
