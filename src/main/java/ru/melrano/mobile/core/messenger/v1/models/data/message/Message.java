package ru.melrano.mobile.core.messenger.v1.models.data.message;

import java.util.Objects;
import ru.melrano.mobile.core.messenger.v1.models.data.postcard.PostcardBean;

/**
 * A chat message: its id on the server, the id the client gave it when sending, the conversation
 * it belongs to, its text and, for a postcard message, the postcard.
 */
public class Message {
    public long messageId;
    public String clientMessageId;
    public long conversationId;
    public String text;
    public PostcardBean postcardBean;

    public Message() {
    }

    public Message(long messageId, String clientMessageId, long conversationId, String text) {
        this.messageId = messageId;
        this.clientMessageId = clientMessageId;
        this.conversationId = conversationId;
        this.text = text;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getClientMessageId() {
        return clientMessageId;
    }

    public long getConversationId() {
        return conversationId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Message)) return false;
        Message that = (Message) o;
        return messageId == that.messageId && conversationId == that.conversationId
                && Objects.equals(clientMessageId, that.clientMessageId) && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(messageId, clientMessageId, conversationId, text);
    }
}
