package proceeding

/** A restriction of an enforcement proceeding, as the details page shows it. */
data class RestrictionInfo(
    val title: String?,
    val number: String?,
    val description: String?,
    val date: String?,
    val type: String?,
    val content: String?,
    val currency: String?,
    val repaid: String?,
)
