package expenses.domain

import app.expenses.notifications.MerchantItem
import domain.DomainBody
import domain.DomainSnackBar
import domain.ExpensesManageLimitDomain
import expenses.remote.Either

/** The expenses requests: the merchants' notification settings, the expenses and a limit's page. */
interface ExpensesRepositoryContract {
    suspend fun submitItems(items: ArrayList<MerchantItem>, url: String): Either<DomainSnackBar?, ExpensesResult>

    suspend fun fetchExpenses(params: Map<String, String>): Either<DomainBody, ExpensesResult>

    suspend fun fetchByUrl(params: Map<String, String>, url: String): Either<ExpensesManageLimitDomain, ExpensesResult>
}
