package proceeding

/** A ruling of an enforcement proceeding. */
data class RulingInfo(
    val name: String?,
    val date: String?,
    val number: String?,
    val amount: String?,
    val currency: String?,
    val repaid: String?,
    val debt: String?,
    val burdenList: List<String>?,
    val official: String?,
    val status: String?,
    val docType: String?,
    val subjExec: String?,
)
