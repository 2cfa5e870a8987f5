package transferpullentry

/** Where a pull transfer was opened from; the history screen's transfers start their own flow. */
enum class TransferPullEntryPoint {
    HISTORY,
    DOCUMENT,
}
