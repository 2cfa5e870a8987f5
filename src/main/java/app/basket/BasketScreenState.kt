package app.basket

/** What the basket screen shows: the loader, the operations, or the message that there are none (by ordinal). */
enum class BasketScreenState { LOADING, CONTENT, ZERO_CONTENT }
