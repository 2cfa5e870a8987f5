package loan.detail

import java.io.Serializable

/** One tab of the loan details screen: which loan it shows and under what title. */
data class LoanDetailsTab(
    val id: String,
    val title: String,
) : Serializable
