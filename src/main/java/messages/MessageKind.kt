package messages

/** The kind of a message shown to the user, which picks its colour and icon. */
enum class MessageKind {
    ERROR,
    WARNING,
    INFO,
}
