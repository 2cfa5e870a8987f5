/*
 * Turns a messages response into reactions by reading each message's error code and keeping only
 * messages whose code maps to a like type.
 */
package address

import chat.ReactionInfo
import converter.Converter
import messages.MessagesResponse
import ru.melrano.mobile.core.messenger.v1.models.data.likes.LikeType

class MessagesWithoutReactionConverter : Converter<Any?, Any?> {

    override fun convert(response: Any?): Any? = mapMessagesWithoutReaction(response as MessagesResponse)

    fun mapMessagesWithoutReaction(mock: MessagesResponse) =
        mock.messagesWithoutReaction.mapNotNull { messageWithoutReaction ->
            when (messageWithoutReaction.errorCode) {
                69 -> LikeType.NONE
                63 -> LikeType.LIKE
                else -> null
            }?.let { ReactionInfo(messageWithoutReaction.messageId, it) }
        }
}
