package proceeding

/** The bailiff's actions of one date. */
data class BailiffActionsGroup(
    val date: String?,
    val actions: List<BailiffActionInfo>,
)
