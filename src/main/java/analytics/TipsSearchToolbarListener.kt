package analytics

/** How a server-described widget is shown among the others: as a plain widget or as the screen's title. */
enum class TipsSearchToolbarListener {
    DEFAULT,
    TITLE,
}
