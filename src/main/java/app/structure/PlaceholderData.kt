package app.structure

/** A card that shows the item [itemKey] of the placeholder provider registered under [providerKey]. */
data class PlaceholderData(
    override val id: String? = null,
    val providerKey: String,
    val itemKey: String,
) : CardModel()
