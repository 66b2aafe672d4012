package network

import app.remote.RemoteRepository

/**
 * Requests of the AI chat: chat info, thread history, question templates and sending a message.
 */
class ChatApiClient(val client: RemoteRepository) : BaseApiClient()
