package analytics.event

/** The storage scope a widget's cache is kept in. */
enum class SelectedProduct {
    USER_RUNTIME,
    SESSION_RUNTIME,
    USER_FILE,
}
