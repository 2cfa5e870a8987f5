package screen

/** The error a screen shows instead of its content. */
enum class ScreenErrorType {
    COMMON,
}
