package segmentstate

/** What a segment screen's content asks its owner to do. */
sealed class SegmentEvent {
    /** Show a snackbar with the message. */
    data class ShowSnackbar(val message: String) : SegmentEvent()
}
