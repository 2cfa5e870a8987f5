package app.taxpay2

/**
 * The state of the tax autopayment as the back end names it (matched by upper-cased name): active,
 * paused, or not created yet.
 */
enum class DisplayMode {
    ACTIVE,
    PAUSED,
    NOT_CREATED,
}
