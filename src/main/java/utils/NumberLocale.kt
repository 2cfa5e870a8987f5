package utils

/** The date patterns the server writes dates in. */
enum class NumberLocale(val pattern: String) {
    /** The server's calendar dates, such as 2024-05-31. */
    DEFAULT("yyyy-MM-dd"),
}
