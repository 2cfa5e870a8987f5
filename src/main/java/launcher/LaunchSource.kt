package launcher

/** Where a payment account screen was opened from. */
enum class LaunchSource {
    ACCOUNT_OPENING,
}
