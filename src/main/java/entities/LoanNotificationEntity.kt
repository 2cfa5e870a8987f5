package entities

/**
 * A row of the loan database's `notifications` table: a notification about an operation on a loan
 * ([primaryLoanNumber] is stored in the `loanId` column). At most one row per loan, operation type
 * and status code.
 */
data class LoanNotificationEntity(
    val id: Long,
    val primaryLoanNumber: String,
    val operationType: Int,
    val statusCode: String,
    val message: String,
    val messageTitle: String,
)
