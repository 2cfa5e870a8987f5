package messenger

/** Handles a message that failed to send: its [statusUpdater] refreshes the message and its conversation. */
class MessageErrorHandler(val statusUpdater: MessageStatusUpdater)

/** Refreshes the stored status of a message and of the conversation it belongs to. */
interface MessageStatusUpdater {
    fun updateMessage(messageId: Long)
    fun updateConversation(conversationId: Long)
}
