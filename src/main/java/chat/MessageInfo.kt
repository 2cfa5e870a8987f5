package chat

/** A message of the chat as the app keeps it: its id, state, the time it is relevant from, and its counters. */
data class MessageInfo(
    val messageId: Long,
    val state: String?,
    val relevanceTimestamp: Long,
    val counters: Map<String, Int>?,
)
