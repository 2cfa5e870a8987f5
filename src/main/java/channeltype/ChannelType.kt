package channeltype

/** The channels a request comes through, by their [type] on the wire. */
enum class ChannelType(val type: String) {
    MOBILE("MOBILE"),
}
