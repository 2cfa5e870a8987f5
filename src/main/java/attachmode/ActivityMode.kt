package attachmode

/** What the salary join screen opens for: an existing join document, or a new one. */
enum class ActivityMode {
    VIEW_DOCUMENT,
    CREATE_DOCUMENT,
}
