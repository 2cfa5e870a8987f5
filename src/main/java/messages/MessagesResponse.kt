package messages

/** The messenger's answer about messages: those whose reaction could not be read, each with the error it came back with. */
data class MessagesResponse(
    val messagesWithoutReaction: List<MessageWithoutReaction>,
) {
    /** A message whose reaction came back as an error ([errorCode]). */
    data class MessageWithoutReaction(
        val messageId: Long,
        val errorCode: Int,
    )
    /** The messages of the answer, each with its state, the time it is relevant from and its counters. */
    var messages: List<Message> = emptyList()

    /** One message of [messages]. */
    data class Message(
        val messageId: Long,
        val state: String?,
        val relevanceTimestamp: Long,
        val counters: Map<String, Int>?,
    )
}
