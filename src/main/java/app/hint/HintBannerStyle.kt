package app.hint

/** The look of a hint banner, by the style name the back end sends; DEFAULT when it sends none it knows. */
enum class HintBannerStyle {
    DEFAULT,
    INFO,
    SECONDARY,
}
