package media

/** An event of a media player. */
class MediaEvent {
    /** What happened to the media. */
    enum class Type
}
