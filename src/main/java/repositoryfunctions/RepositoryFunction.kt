package repositoryfunctions

import app.transactions.TransactionService
import io.reactivex.functions.Function

/**
 * Compiled-form function of the transaction service: queries its repository for the notification
 * status of the given accounts (all of them, with no key) and gives the statuses it loaded.
 */
class RepositoryFunction(private val service: TransactionService, private val id: Int) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(accountIds: Any): Any =
        service.repository.query(accountIds as Set<*>, "", false).blockingGet() ?: emptyList<Any>()
}
