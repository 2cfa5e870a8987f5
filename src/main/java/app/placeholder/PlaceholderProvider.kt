package app.placeholder

/** Makes the items that a placeholder card shows, while it is enabled. */
interface PlaceholderProvider {
    fun isEnabled(): Boolean

    /** A new item for [itemKey]. */
    fun createItem(itemKey: String): PlaceholderItem
}
