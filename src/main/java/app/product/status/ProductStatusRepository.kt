/*
 * Implements LoanDataSource by producing a DepositPreference from the session's product list.
 * fetchLoans runs on the background dispatcher. It first fetches defaults through the proxy and
 * maps them. Only when the mapped response succeeds does it wait three seconds and reload with a
 * forced refresh. A thrown error or an unsuccessful mapped response becomes an error preference
 * built by toErrorStatus. handleAction and fetchLoans share fetchStatus, which optionally
 * refreshes the session, loads everything and converts the result.
 */
package app.product.status

import app.loan.data.LoanDataSource
import app.talronex.mapping.ProxyDataSource
import app.talronex.mapping.ResponseMapper
import app.session.SessionSource
import converter.DepositPreferenceConverter
import deposit.preference.DepositPreference
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import tariff.ApiResponse
import kotlin.time.Duration.Companion.seconds

class ProductStatusRepository(
    private val mobileBankApiMapper: ProxyDataSource,
    private val analyzer: ResponseMapper,
    private val productListPhoneInteractor: SessionSource,
    private val depositPreferenceConverter: DepositPreferenceConverter,
    private val coroutineDispatchers: CoroutineDispatchers,
) : LoanDataSource {

    override suspend fun fetchLoans(forceRefresh: Boolean): DepositPreference {
        return withContext(coroutineDispatchers.background()) {
            val mappedBlockVisibilitySettings = try {
                val response = mobileBankApiMapper.fetchDefaults(forceRefresh)
                analyzer.mapResponse(response)
            } catch (error: Throwable) {
                // An exception from fetching or mapping yields an error preference with no
                // message, details or error code, because null is passed.
                return@withContext toErrorStatus(null)
            }
            if (mappedBlockVisibilitySettings.isSuccess()) {
                try {
                    // The wait and the forced refresh happen only after a successful mapping;
                    // errors thrown here also become a detail-less error preference.
                    delay(3.seconds)
                    fetchStatus(true)
                } catch (throwable: Throwable) {
                    return@withContext toErrorStatus(null)
                }
            } else {
                // An unsuccessful response that did not throw keeps its message, details and error
                // code in the result.
                return@withContext toErrorStatus(mappedBlockVisibilitySettings)
            }
        }
    }

    override suspend fun handleAction(): DepositPreference {
        return fetchStatus(false)
    }

    /**
     * With forceRefresh, refresh is called before loadAll, so the loaded data follows the refresh;
     * handleAction passes false and skips it.
     */
    suspend fun fetchStatus(forceRefresh: Boolean): DepositPreference {
        if (forceRefresh) {
            productListPhoneInteractor.refresh()
        }

        val adopted = productListPhoneInteractor.loadAll()

        return depositPreferenceConverter.convert(adopted)
    }

    /**
     * All three boolean flags are false and the three middle fields are null; only the last three
     * fields come from the response, and they are all null when status is null.
     */
    private fun toErrorStatus(status: ApiResponse?): DepositPreference = DepositPreference(
        false,
        false,
        null,
        null,
        null,
        false,
        status?.message,
        status?.details,
        status?.errorCode,
    )
}
