package app.structure

/** The items of an [ItemListData], in the order of the answer's fields. */
data class ItemList(val items: List<CardModel>)
