package conversation

/** Stand-in for the messenger's conversation item, which the first commit doesn't hold. */
class ConversationItem(private val conversationId: String) {
    private var needRemove = false

    fun getConversationId(): String = conversationId

    fun setIsNeedRemove(needRemove: Boolean) {
        this.needRemove = needRemove
    }
}
