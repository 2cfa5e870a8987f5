package items

/** The kind of an item source of the products summary. */
enum class ItemType {
    NOTIFICATION,
}
