package enforcement

/** A restriction of an enforcement proceeding, as the back end answers it. */
data class Restriction(
    val title: String?,
    val number: String?,
    val description: String?,
    val date: String?,
    val type: String?,
    val content: String?,
    val currency: String?,
    val repaid: String?,
)
