package routing

/** Where the notifications screen was opened from. */
enum class EntryPoint {
    AUTO_CONNECT_OFFBOARDING,
}
