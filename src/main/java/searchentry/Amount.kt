package searchentry

/** The entry point the requisites search is opened from. */
enum class Amount {
    TRANSFERS,
    PAYMENT,
    DEFAULT,
}
