/*
 * Sends expenses requests through the mapper's service and turns each response into an Either.
 * Each of the three suspend methods switches to the injected dispatcher and builds a request body.
 * It then executes that body against ApiRequestTarget at a URL and maps the outcome the same way.
 * A success flag with a body gives Either.Right of a domain value, and a success flag without a
 * body gives Either.Left(Empty). A failure flag gives Either.Left(ServerError), and a thrown
 * exception becomes ConnectionError or UnknownError. No state is kept between calls beyond the two
 * injected dependencies.
 */
package expenses.remote

import domain.DomainBody
import domain.ExpensesManageLimitDomain as DomainManageLimit
import domain.DomainSnackBar
import expenses.model.ErrorDetails
import app.expenses.notifications.MerchantItem
import http.ApiRequestTarget
import expenses.api.EfsApiMapper
import expenses.domain.ExpensesRepositoryContract
import expenses.domain.ExpensesResult
import expenses.domain.ExpensesUrlProvider
import dispatchers.CoroutineDispatchers
import app.expenses.ExpensesChargesBodyEntity
import app.expenses.ExpensesManageLimitBodyHolder
import app.expenses.ExpensesManageLimitMapper
import app.expenses.ExpensesNotificationParam
import app.expenses.ExpensesNotificationsBodyRequest
import app.expenses.ExpensesNotificationsRequestBean as ExpensesNotificationsRequest
import app.expenses.ExpensesParamsRequestBean as ExpensesParamsRequest
import app.expenses.toDomainBody
import app.expenses.toDomainSnackBar
import kotlinx.coroutines.withContext
import ru.melrano.mobile.core.network.ConnectorException

class ExpensesRepository(
    private val apiMapper: EfsApiMapper,
    private val dispatchers: CoroutineDispatchers,
) : ExpensesRepositoryContract {
    /**
     * Posts each merchant's selection state to the given URL; Right may hold null when the
     * response body carries no snack bar.
     */
    override suspend fun submitItems(
        items: ArrayList<MerchantItem>,
        url: String
    ): Either<DomainSnackBar?, ExpensesResult> =
        withContext(dispatchers.dispatcher()) {
            // Brings the mapper's service and provider into scope for the request calls below.
            with(apiMapper) {
                try {
                    // Capacity is preset to items.size, and each item keeps its order with name
                    // becoming brandId, so two items yield a two-entry list.
                    val list = ArrayList<ExpensesNotificationParam>(items.size)
                    for (item in items) {
                        val domain = item.run { ExpensesNotificationParam(brandId = name, selected = selected) }
                        list.add(domain)
                    }
                    val expensesNotificationsRequest = ExpensesNotificationsRequest(list)
                    val expensesResponse = service.target(ApiRequestTarget)
                        .url(url)
                        .withBody(expensesNotificationsRequest)
                        .execute(ExpensesNotificationsBodyRequest::class.java)
                    // The flag is checked before the body, so a success with a null body yields
                    // Left(Empty), not Right.
                    if (expensesResponse.efsResponseSuccess) {
                        expensesResponse.body?.let { responseContent ->
                            Either.Right(responseContent.snackBar?.toDomainSnackBar())
                        } ?: Either.Left(ExpensesResult.Empty)
                    } else {
                        // A missing error object or missing fields become empty strings, e.g. code
                        // E1 with no text or title gives ErrorDetails(E1, empty, empty).
                        val error = expensesResponse.error
                        Either.Left(
                            ExpensesResult.ServerError(
                                ErrorDetails(error?.code ?: "", error?.text ?: "", error?.title ?: "")
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Any exception from building, sending or mapping lands here; only
                    // ConnectorException is reported as a connection problem, everything else as
                    // UnknownError.
                    if (e is ConnectorException) {
                        Either.Left(ExpensesResult.ConnectionError(e))
                    } else {
                        Either.Left(ExpensesResult.UnknownError(e))
                    }
                }
            }
        }

    /**
     * Posts the params map to the URL taken from the mapper's provider and maps a successful body
     * to a DomainBody.
     */
    override suspend fun fetchExpenses(params: Map<String, String>): Either<DomainBody, ExpensesResult> =
        withContext(dispatchers.dispatcher()) {
            with(apiMapper) {
                try {
                    val expensesResponse = service
                        .target(ApiRequestTarget)
                        .url((provider as ExpensesUrlProvider).getExpensesUrl())
                        .withBody(ExpensesParamsRequest(params))
                        .execute(ExpensesChargesBodyEntity::class.java)
                    if (expensesResponse.efsResponseSuccess) {
                        expensesResponse.body?.run { Either.Right(toDomainBody()) }
                            ?: Either.Left(ExpensesResult.Empty)
                    } else {
                        val error = expensesResponse.error
                        Either.Left(
                            ExpensesResult.ServerError(
                                ErrorDetails(error?.code ?: "", error?.text ?: "", error?.title ?: "")
                            )
                        )
                    }
                } catch (e: Exception) {
                    if (e is ConnectorException) {
                        Either.Left(ExpensesResult.ConnectionError(e))
                    } else {
                        Either.Left(ExpensesResult.UnknownError(e))
                    }
                }
            }
        }

    override suspend fun fetchByUrl(params: Map<String, String>, url: String): Either<DomainManageLimit, ExpensesResult> =
        withContext(dispatchers.dispatcher()) {
            with(apiMapper) {
                try {
                    val expensesResponse = service.target(ApiRequestTarget)
                        .url(url)
                        .withBody(ExpensesParamsRequest(params))
                        .execute(ExpensesManageLimitBodyHolder::class.java)
                    if (expensesResponse.efsResponseSuccess) {
                        expensesResponse.body?.let { response ->
                            Either.Right(response.run(ExpensesManageLimitMapper::toDomain))
                        } ?: Either.Left(ExpensesResult.Empty)
                    } else {
                        val error = expensesResponse.error
                        Either.Left(
                            ExpensesResult.ServerError(
                                ErrorDetails(error?.code ?: "", error?.text ?: "", error?.title ?: "")
                            )
                        )
                    }
                } catch (e: Exception) {
                    if (e is ConnectorException) {
                        Either.Left(ExpensesResult.ConnectionError(e))
                    } else {
                        Either.Left(ExpensesResult.UnknownError(e))
                    }
                }
            }
        }
}
