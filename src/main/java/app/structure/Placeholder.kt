package app.structure

/** A place on a structure screen kept for content that the app fills in by [placeholderId]. */
data class Placeholder(
    override val id: String?,
    val placeholderId: String,
) : CardModel()
