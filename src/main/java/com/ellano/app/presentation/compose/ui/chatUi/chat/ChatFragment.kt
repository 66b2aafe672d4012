/*
 * Hosts the chat screen. onCreateView stores a localized greeting in the shared AppComponent
 * instance, then asks the fragment-scoped ChatViewModel to start the chat and load suggestion
 * templates, and then renders ChatScreen with this fragment.
 */
package com.ellano.app.presentation.compose.ui.chatUi.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.chat.hilt.BaseChatFragment
import app.chat.hilt.ChatScreen
import com.ellano.app.presentation.compose.ui.chatUi.ChatViewModel
import config.AppComponent
import dagger.hilt.android.AndroidEntryPoint
import app.resources2.StringIds

@AndroidEntryPoint
class ChatFragment(override val screenName: String = "sollanex_chat") :
    BaseChatFragment() {

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment,
     * so it outlives configuration changes. It is first touched by startChat below.
     */
    val viewModel: ChatViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Seed the greeting shown as the first chat message
        AppComponent.instance.chatFirstMessage = requireContext().getString(
            StringIds.chat_sollanex_first_message
        )
        // These calls run each time the view is created, including when the fragment returns from
        // the back stack. They always run after the greeting has been stored in AppComponent.
        viewModel.startChat(false)
        viewModel.getSuggestionTemplates()
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChatScreen(this@ChatFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
