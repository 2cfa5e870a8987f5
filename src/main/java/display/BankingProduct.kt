package display

/** A product of the client that an enforcement proceeding touches, as the details page shows it. */
data class BankingProduct(
    val id: String?,
    val type: String?,
    val name: String?,
    val paySystem: String?,
    val description: String?,
    val number: String?,
    val currency: String?,
)
