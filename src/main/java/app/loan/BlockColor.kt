package app.loan

/** Background colour of a top promotion block; unknown colours fall back to [DEFAULT]. */
enum class BlockColor {
    DEFAULT,
}
