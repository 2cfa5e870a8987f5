package listitem

/** A spacer row of height [h] (dp) and kind [sign]. */
data class SegmentTextUtils(
    val h: Int,
    val sign: Int,
) : TextFormatter
