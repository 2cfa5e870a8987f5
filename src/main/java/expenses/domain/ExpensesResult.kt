package expenses.domain

import expenses.model.ErrorDetails
import failures.Failure
import ru.melrano.mobile.core.network.ConnectorException

/** Why an expenses request brought nothing back (see [expenses.remote.ExpensesRepository]). */
sealed class ExpensesResult : Failure() {

    /** The back end answered without a body. */
    object Empty : ExpensesResult()

    /** The back end refused the request with [details]. */
    data class ServerError(val details: ErrorDetails) : ExpensesResult()

    /** The request didn't get through. */
    data class ConnectionError(val exception: ConnectorException) : ExpensesResult()

    /** The request or its answer failed in another way. */
    data class UnknownError(val exception: Exception) : ExpensesResult()
}
