/*
 * Loads overdue debt data, either the product list or one product's detail, through a coroutine
 * cache that runs a network request on the IO dispatcher. Each request reads its endpoint path
 * from feature settings and falls back to a built-in default path. The response then becomes a
 * LoansTroublesResult: a converted success, a server failure wrapping the response, or an
 * IllegalStateException when there is neither a usable body nor an error. Exceptions thrown while
 * fetching or converting are returned as a Failure and are not rethrown.
 */
package app.overdue

import cache.CoroutineCache
import app.cacheloader.CacheFetcher
import app.converter.detail.DebtDetailConverter
import app.converter.list.DebtListConverter
import dispatchers.CoroutineDispatchers
import app.efs.EfsApiHolder
import executor.RequestExecutor
import app.loans.overdue.OverdueDebtDetailModel
import app.loans.overdue.OverdueDebtListModel
import app.loans.result.LoansTroublesResult
import http.ApiRequestTarget
import kotlinx.coroutines.withContext
import ru.melrano.mobile.core.efs.beans.EfsServerException

/**
 * List and detail each have their own cache and converter, and their cache keys differ, so the two
 * kinds of entries are stored apart.
 */
class OverdueDebtRepository(
    private val dispatchers: CoroutineDispatchers,
    private val apiMapper: EfsApiHolder,
    private val overdueDebtListConverter: DebtListConverter,
    private val overdueDebtDetailConverter: DebtDetailConverter,
    private val overdueDebtListCoroutineCache: CoroutineCache,
    private val overdueDebtDetailCoroutineCache: CoroutineCache,
    private val overdueDebtPathRepository: OverdueDebtPathRepository,
) {
    suspend fun loadDebtDetail(
        debtKey: String,
        refreshMode: Boolean,
        queryParams: HashMap<String, String>
    ): LoansTroublesResult = try {
        // Detail entries are cached per debt, so debtKey "abc" is stored under
        // "OverdueDebtDetailCacheKey:abc". refreshMode is passed as forceUpdate.
        val response = CacheFetcher.fetch(
            overdueDebtDetailCoroutineCache,
            "$DEBT_DETAIL_CACHE_KEY:$debtKey",
            OverdueDebtDetailModel::class.java,
            {
                withContext(dispatchers.io()) {
                    // The path is configurable; the default endpoint is used when no value is set
                    val path = overdueDebtPathRepository.featureToggleFacade.getFeatureSettings()
                        .getString("LoansSelfCollection", "debtInfoPage", "productInfoPath")
                        ?: "selfcollection/api/v1/products/info"
                    RequestExecutor.execute(
                        apiMapper.efsApi.request(ApiRequestTarget).path(path).query(queryParams),
                        OverdueDebtDetailModel::class
                    )
                }
            },
            forceUpdate = refreshMode
        )

        val body = response.body
        // Success needs both the success flag and a non-null body. A successful response with a
        // null body falls through to one of the failure branches below.
        if (response.isSuccess && body != null) {
            LoansTroublesResult.LoansTroublesSuccess(overdueDebtDetailConverter.convert(body))
        } else if (response.error != null) {
            LoansTroublesResult.Failure(EfsServerException(response))
        } else {
            LoansTroublesResult.Failure(IllegalStateException(RESPONSE_IS_NOT_SUCCESS))
        }
    } catch (e: Throwable) {
        LoansTroublesResult.Failure(e)
    }

    suspend fun loadDebtList(): LoansTroublesResult = try {
        // The list uses one fixed cache key and passes no forceUpdate, so CacheFetcher's default
        // decides when to refresh.
        val response = CacheFetcher.fetch(
            overdueDebtListCoroutineCache,
            DEBT_LIST_CACHE_KEY,
            OverdueDebtListModel::class.java,
        ) {
            withContext(dispatchers.io()) {
                // The path is configurable; the default endpoint is used when no value is set
                val path = overdueDebtPathRepository.featureToggleFacade.getFeatureSettings()
                    .getString("LoansSelfCollection", "debtInfoPage", "productsPath")
                    ?: "selfcollection/api/v1/products"
                RequestExecutor.execute(
                    apiMapper.efsApi.request(ApiRequestTarget)
                        .path(path).query(Any()),
                    OverdueDebtListModel::class
                )
            }
        }

        val body = response.body
        if (response.isSuccess && body != null) {
            LoansTroublesResult.LoansTroublesSuccess(overdueDebtListConverter.convert(body))
        } else if (response.error != null) {
            LoansTroublesResult.Failure(EfsServerException(response))
        } else {
            LoansTroublesResult.Failure(IllegalStateException(RESPONSE_IS_NOT_SUCCESS))
        }
    } catch (e: Throwable) {
        LoansTroublesResult.Failure(e)
    }

    private companion object {
        const val DEBT_DETAIL_CACHE_KEY = "OverdueDebtDetailCacheKey"
        const val DEBT_LIST_CACHE_KEY = "OverdueDebtListCacheKey"
        /**
         * Both loaders use this message when a response has no usable body and no error.
         */
        const val RESPONSE_IS_NOT_SUCCESS = "Response isn't success or body is null"
    }
}
