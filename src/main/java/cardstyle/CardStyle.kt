package cardstyle

/** The looks of a segment card: the plain one, or one on an accent background. */
enum class CardStyle {
    Default,
    Accent,
}
