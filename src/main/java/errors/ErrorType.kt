package errors

import connector.ConnectorStatus

/** Why a call failed, as the screens tell it to the client: the connection, or the server's message. */
sealed class ErrorType {
    /** The connection failed with [status]. */
    data class ConnectorError(val status: ConnectorStatus?) : ErrorType()

    /** The server answered with an error. */
    sealed class Server : ErrorType() {
        /** The server's error with a title and a text. */
        data class TitleAndText(val title: String, val text: String) : Server()

        /** The server's error with one message. */
        data class MessageError(val message: String) : Server()

        /** The server's error with no message. */
        data object UnknownError : Server()
    }
}
