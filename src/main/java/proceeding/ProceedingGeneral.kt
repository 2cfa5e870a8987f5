package proceeding

/** The general facts of an enforcement proceeding: its type, date, number, bailiff, sums and status. */
data class ProceedingGeneral(
    val proceedingType: String?,
    val date: String?,
    val number: String?,
    val subjExec: String?,
    val official: String?,
    val currency: String?,
    val amount: String?,
    val claimant: String?,
    val category: String?,
    val debt: String?,
    val repaid: String?,
    val status: String?,
    val epCurrency: String?,
    val epDebtSum: String?,
    val epDebtRestTotal: String?,
    val epRepaid: String?,
    val tax: String?,
    val actualityDate: String?,
)
