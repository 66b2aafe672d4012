/*
 * Shows an information screen by hosting Compose content in a ComposeView. onCreateView builds the
 * view, ties the composition's lifetime to the fragment's view lifecycle and renders InfoContent
 * with a fixed title and body, so nothing flows in from outside the fragment at this point.
 */
package com.ellano.app.presentation.compose.ui.chatUi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chat.viewmodel.ChatInfoFragmentBase
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatInfoFragment(override val screenName: String = "sollanex_chat") :
    ChatInfoFragmentBase() {


    /**
     * Lays out a bold centered title above body text. The body uses TextAlign.Start, so wrapped
     * lines begin at the left edge of the column width, which the 32dp side padding bounds,
     * instead of being centered.
     */
    @Composable
    fun InfoContent(
        title: String,
        text: String
    ) {
        // Arrangement.Center centers the pair inside the space left after padding. With screen
        // height H, that space starts at 60dp, so its middle sits at 60 + (H - 60) / 2 = H/2 +
        // 30dp, which is 30dp below the screen's midpoint.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 32.dp, top = 60.dp, end = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 20.dp),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )

            Text(
                text = text,
                modifier = Modifier.padding(bottom = 32.dp),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                InfoContent("Hello", "")
            }
        }
    }
}
