package messaging

import androidx.fragment.app.Fragment
import ru.melrano.mobile.core.messenger.v1.models.data.message.Message

/**
 * A plain stand-in for the chat's message screen (the chat feature is not in the first commit): it
 * keeps the message waiting to be shown and tells its listener of a message that changed. Nothing
 * in this build opens it.
 */
open class MessageFragment : Fragment() {

    /** Told when a shown message changed (a postcard was opened...). */
    fun interface MessageListener {
        fun onMessageChanged(message: Message)
    }

    /** The message waiting to be shown; a change to it replaces it instead of being told. */
    var pendingMessage: Message? = null

    var messageListener: MessageListener = MessageListener { }
}
