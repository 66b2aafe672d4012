/*
 * Sends chat questions and draws the chat screen that triggers them. ChatScreen collects the view
 * model's conversation, credits, loading, canSend and templates flows, and both the template chips
 * and the send button call one remembered ChatSendMessage. ChatSendMessage updates the thread id,
 * passes the question to sendMessage, sets mutableLoading and launches SendMessageTask, and the
 * result goes to one of two ChatResultHandler instances. ChatBalloon draws each message and, for a
 * message flagged isShowPremium, adds a button that runs ChatNavigationAction variant 1.
 */
package app.chat.hilt

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.viewmodel.ChatResultHandler
import app.chat.viewmodel.IgnoreSendError
import app.chat.viewmodel.SendMessageTask
import app.model.chat.Author
import app.model.chat.Message
import app.resources2.DrawableIds
import app.resources2.StringIds
import com.ellano.app.model.chat.SuggestionTemplate
import com.ellano.app.presentation.compose.ui.chatUi.chat.ChatFragment
import config.AppComponent
import navigation.NavigationCommand
import util.ApiResults
import java.util.HashMap

/**
 * Sends one typed or picked question (p1) for the chat thread (p2, may be null): the question is
 * shown at once, the reply or the refusal comes through ChatResultHandler.
 */
class ChatSendMessage(
    val fragment: ChatFragment,
    val variant: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val host = fragment
        // p1 must be a String and p2 a String or null; anything else throws at these casts before
        // any side effect.
        val msg = p1 as String
        val threadId = p2 as String?
        host.firebaseAnalytics.logEventWithParam("type_sollanex_chat", null)
        val model = host.viewModel
        // A null thread id leaves the held thread id untouched.
        if (threadId != null) {
            model.threadId.value = threadId
        }
        // The map is built after the thread id update, so a non-null p2 is the id sent with the
        // message; when p2 is null, the previously held id is sent instead.
        val map = HashMap<String, Any?>()
        map["message"] = msg
        // The view model holds the thread id in threadId (ChatStateUpdater writes it there).
        map["threadId"] = model.threadId.value
        // sendMessage receives the question before the request starts, and mutableLoading is set
        // to true ahead of the launch.
        model.sendMessage(msg)
        model.mutableLoading.value = true
        // Variant 0 handles a successful result and variant 1 any other result; both are built on
        // each call and wrap the same view model.
        val onReply = ChatResultHandler(model, 0)
        val onRefused = ChatResultHandler(model, 1)
        // The callback passes the result to isSuccess after a safe cast, so a result that is not a
        // result.ApiResult reaches isSuccess as null; whichever handler is chosen receives the
        // uncast result.
        model.launchRequest(
            SendMessageTask(model, map),
            { result -> if (ApiResults.isSuccess(result as? result.ApiResult)) onReply(result) else onRefused(result) },
            IgnoreSendError,
            true,
        )
    }
}

/**
 * The chat screen: top bar with back, title, credits and info; the conversation; the question
 * templates; the input field with its send button.
 */
@Composable
fun ChatScreen(fragment: ChatFragment) {
    // Each collectAsState read recomposes the screen when its flow emits, so the balloons, credits
    // and button states follow the view model.
    val model = fragment.viewModel
    val conversation by model.mutableConversation.collectAsState()
    val credits by model.credits.collectAsState()
    val loading by model.loading.collectAsState()
    val canSend by model.canSend.collectAsState()
    val templates by model.templates.collectAsState()
    // remember(fragment) keeps one ChatSendMessage and one ChatNavigationAction across
    // recompositions and makes new ones only for a different fragment.
    val send = remember(fragment) { ChatSendMessage(fragment, 0) }
    val unlock = remember(fragment) { ChatNavigationAction(fragment, 1) }
    // The typed text lives only in this composition, not in the view model.
    var text by remember { mutableStateOf("") }
    MaterialTheme {
        Box(Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(DrawableIds.bg_sollanex),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
            Column(Modifier.fillMaxSize()) {
                Row(
                    Modifier.fillMaxWidth().padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(DrawableIds.ic_back),
                        contentDescription = stringResource(StringIds.your_guide_to_stars),
                        modifier = Modifier.size(24.dp).clickable(onClick = ChatNavigationAction(fragment, 0)),
                    )
                    Text(
                        stringResource(StringIds.your_guide_to_stars),
                        color = Color.White,
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
                    )
                    Text(credits.toString(), color = Color.White, modifier = Modifier.padding(end = 8.dp))
                    Image(
                        painter = painterResource(DrawableIds.ic_info),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                            .clickable { fragment.composeViewModel.sendCommand(NavigationCommand.SHOW_INFO) },
                    )
                }
                Column(
                    Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                ) {
                    // The column scrolls as a whole; every message is composed, each with the same
                    // unlock action.
                    conversation.forEach { message -> ChatBalloon(message, unlock) }
                }
                if (templates.isNotEmpty()) {
                    Row(
                        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Only SuggestionTemplate entries become chips. A chip sends its question
                        // with a null thread id, so the held thread id stays as it is, and chips
                        // ignore taps while loading is true.
                        templates.filterIsInstance<SuggestionTemplate>().forEach { template ->
                            Text(
                                template.question,
                                color = Color.White,
                                modifier = Modifier
                                    .background(Color(0x33FFFFFF), RoundedCornerShape(16.dp))
                                    .clickable(enabled = !loading) { send(template.question, null) }
                                    .padding(horizontal = 12.dp, vertical = 8.dp),
                            )
                        }
                    }
                }
                Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = text,
                        onValueChange = { text = it },
                        placeholder = { Text(stringResource(StringIds.type_something)) },
                        modifier = Modifier.weight(1f),
                    )
                    // Trims the text, clears the field and then sends, so typing "  hi  " sends
                    // "hi". The button stays disabled unless canSend is true, loading is false and
                    // the text has a non-blank character.
                    Button(
                        onClick = {
                            val question = text.trim()
                            text = ""
                            send(question, null)
                        },
                        enabled = canSend && !loading && text.isNotBlank(),
                        modifier = Modifier.padding(start = 8.dp),
                    ) { Text(stringResource(StringIds.send)) }
                }
            }
            // Drawn last inside the Box, so whatever ShowContent emits sits above the background
            // and the column.
            fragment.ShowContent(loading)
        }
    }
}

/** One message: the AI's on the left, mine on the right; a refused answer offers the paywall. */
@Composable
private fun ChatBalloon(message: Message, unlock: () -> Unit) {
    // ME_AUTHOR messages align to the end, with black text on the light background; all others
    // align to the start, with white text on the translucent dark background.
    val mine = message.author == Author.ME_AUTHOR
    // The empty opening entry shows the greeting the fragment seeded.
    val text = if (message == Message.EMPTY) AppComponent.instance.chatFirstMessage else message.text
    Column(
        Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalAlignment = if (mine) Alignment.End else Alignment.Start,
    ) {
        // Bubbles are capped at 280dp wide, so long text wraps inside them.
        Text(
            text,
            color = if (mine) Color.Black else Color.White,
            modifier = Modifier
                .widthIn(max = 280.dp)
                .background(if (mine) Color(0xFFFCDAA2) else Color(0x55000000), RoundedCornerShape(12.dp))
                .padding(12.dp),
        )
        // The button calls unlock, which ChatScreen passes in as ChatNavigationAction variant 1.
        if (message.isShowPremium) {
            Button(onClick = unlock, modifier = Modifier.padding(top = 4.dp)) {
                Text(stringResource(StringIds.chat_sollanex_see_blurredanswer))
            }
        }
    }
}
