package app.structure

/** A card standing in for content shown elsewhere, named by [placeholderId]. */
data class Placeholder(
    override val id: String? = null,
    val placeholderId: String,
) : CardModel()
