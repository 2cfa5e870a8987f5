package mapobjects

/** Stand-in for an event of the non-clients' map object screen, a feature the first commit doesn't hold. */
sealed class MapObjectEvent {
    /** Open the link [uri], under [title]. */
    data class OpenUri(val title: String?, val uri: String) : MapObjectEvent()
}
