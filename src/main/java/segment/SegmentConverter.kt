package segment

/** Reads the client segments a card or row is shown to. */
class SegmentConverter {
    companion object {
        /** The distinct segments of the list; none when the response omits them. */
        @JvmStatic
        fun toSegmentSet(segments: List<String>?): Set<String> = segments.orEmpty().toSet()
    }
}
