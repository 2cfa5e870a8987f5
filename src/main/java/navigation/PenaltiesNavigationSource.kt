package navigation

/** Where a fine's bill details are opened from: each source starts its own workflow. */
enum class PenaltiesNavigationSource {
    FINE_HISTORY,
    PUSH,
    CAR_OBJECT,
    PENALTIES_MAIN_PAGE,
}
