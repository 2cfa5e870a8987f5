package itemmodels

/** The category of an item of the products summary, which picks the renderer that draws it. */
enum class ItemCategory {
    NOTIFICATION,
}

/** Where an item stands in the products summary. */
enum class ItemPlacement {
    DEFAULT,
}

/** An item of the products summary that a renderer draws. */
interface SelectedProduct {
    val category: ItemCategory
}
