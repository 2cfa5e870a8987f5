package chat

import ru.melrano.mobile.core.messenger.v1.models.data.likes.LikeType

/** The reaction a message of the chat carries. */
data class ReactionInfo(
    val messageId: Long,
    val likeType: LikeType,
)
