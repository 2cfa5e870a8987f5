package loandetails

import app.domain.screens.BduiContent
import app.loan.header.LoanProductHeader

/** A loan's back-end driven details: its screens, its header and extra texts by key. */
data class LoanDetailsScreen(
    val content: BduiContent,
    val header: LoanProductHeader,
    val additionalText: Map<String, String>,
)
