package app.widget.custom

/** The look of a server-described hint banner. */
enum class HintBannerStyle {
    DEFAULT,
    INFO,
    SECONDARY,
    WARNING,
}
