package app.loans.result

/** What an overdue debt load ended in: the converted data, or the error it failed with. */
sealed class LoansTroublesResult {
    data class LoansTroublesSuccess(val data: Any) : LoansTroublesResult()

    data class Failure(val error: Throwable) : LoansTroublesResult()
}
