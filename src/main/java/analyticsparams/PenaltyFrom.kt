package analyticsparams

/** Where the fines screens were entered from, sent as the events' "From" [value]. */
enum class PenaltyFrom(val value: String) {
    APP_SEARCH("AppSearch"),
}
