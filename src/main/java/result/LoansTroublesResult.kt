package result

import mapping.LoansTroubles

/** What the loan troubles load ended in: the troubles, or the error it failed with. */
sealed class LoansTroublesResult {
    data class LoansTroublesSuccess(val troubles: LoansTroubles) : LoansTroublesResult()

    data class Failure(val error: Throwable) : LoansTroublesResult()
}
