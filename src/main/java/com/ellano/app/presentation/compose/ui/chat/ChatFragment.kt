/*
 * Hosts a chat screen built in Compose inside a fragment. On each view creation it first passes
 * two localized message strings into shared objects, then asks the view model to load its info,
 * then returns a ComposeView. That view observes the view model's conversation state. It draws a
 * gradient-backed column holding a header and a chat body. Back, info and paywall actions go to
 * the navigation view model, while typed messages go to the chat view model.
 */
package com.ellano.app.presentation.compose.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.viewModels
import com.ellano.app.R
import com.microsoft.clarity.p5.a
import com.microsoft.clarity.p5.b
import com.microsoft.clarity.q5.c
import com.microsoft.clarity.r5.e
import com.microsoft.clarity.x5.f

/**
 * The screen name defaults to a fixed value, so callers need not pass one.
 */
class ChatFragment(
    override val screenName: String = "sollanex_chat"
) : Hilt_ChatFragment() {

    /**
     * Scoped to this fragment, so the same instance survives view recreation within the fragment's
     * lifetime.
     */
    val chatViewModel by viewModels<ChatViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Texts of the opening and closing chat messages
        a.c.a().e(requireContext().getString(R.string.chat_sollanex_first_message))
        a.c.b().e(requireContext().getString(R.string.chat_sollanex_end_message))
        // Runs on every onCreateView, so the load repeats whenever the view is rebuilt, for
        // example on return from the back stack.
        chatViewModel.executeSollanexInfo()
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new conversation value triggers recomposition of the chat body.
                val uiState by chatViewModel.conversation.collectAsState()
                c.a {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .paint(
                                painterResource(id = R.drawable.oracle_gradient),
                                contentScale = ContentScale.FillBounds
                            )
                    ) {
                        f.b(
                            getString(R.string.your_guide_to_stars),
                            painterResource(id = R.drawable.transparent_back),
                            painterResource(id = R.drawable.cosmic_info),
                            { navigationViewModel.handleCommand(b.BACK) },
                            { navigationViewModel.handleCommand(b.SHOW_INFO) },
                        )
                        e.c(
                            a(uiState, a.a.a()),
                            { text, shortcut ->
                                firebaseAnalytics.d("type_sollanex_chat", "type" to text)
                                // Each send is logged with its text as the "type" parameter before
                                // being forwarded together with its shortcut.
                                chatViewModel.executeSollanexChat(text, shortcut)
                            },
                            { navigationViewModel.handleCommand(b.PAYWALL) },
                            Modifier,
                            chatViewModel,
                        )
                    }
                }
            }
        }
    }
}
