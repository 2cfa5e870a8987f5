/*
 * Fetches loan-trouble info by handing a network loader to a coroutine cache under one fixed key,
 * then maps the response to a result type. The loader runs on the IO dispatcher and takes its path
 * from remote settings or, when that is unset, from the restructuring flag. Every failure, whether
 * thrown or reported in the response, comes back as a Failure result rather than an exception.
 */
package troubles

import app.loans.overdue.LoansTroublesBodyModel
import app.loans.overdue.LoansTroublesBodyResponse
import cache.CoroutineCache
import dispatchers.CoroutineDispatchers
import efs.contract.data.EfsContractRepository
import executor.RequestExecutor
import kotlinx.coroutines.withContext
import mapping.LoansTroublesConverter
import http.ApiRequestTarget
import result.LoansTroublesResult
import ru.melrano.mobile.core.efs.beans.EfsServerException
import urls.LoansTroublesUrlRepository

class LoansTroublesRepository(
    val dispatchers: CoroutineDispatchers,
    val apiMapper: EfsContractRepository,
    val converter: LoansTroublesConverter,
    val coroutineCache: CoroutineCache,
    val loansTroublesUrlRepository: LoansTroublesUrlRepository
) {

    suspend fun fetchLoansTroubles(): LoansTroublesResult {
        return try {
            // The loader's String parameter is not used inside it.
            val loadFromNetwork: suspend (String) -> LoansTroublesBodyModel = {
                withContext(dispatchers.io()) {
                    // Configured path if present, otherwise a default picked by the feature flag
                    val path = loansTroublesUrlRepository
                        .featureToggle
                        .getRemoteSettings()
                        .getValue("TelraLia", "LOANS_TROUBLES", "path")
                        ?: if (loansTroublesUrlRepository.featureFlags.isRestructuringEnabled()) {
                            "restruction-mb/v1/banking/restruction/troubles/info"
                        } else {
                            "settlement/v1/supportprograms/info"
                        }
                    // Sends an empty object as the body to the chosen path and parses the reply as
                    // LoansTroublesBodyModel.
                    RequestExecutor.send(apiMapper.efsApi.request(ApiRequestTarget).path(path).body(Any()), LoansTroublesBodyModel::class)
                }
            }
            val response = coroutineCache.loadCache(LOANS_TROUBLES_BODY_CACHE_KEY, LoansTroublesBodyModel::class.java, loadFromNetwork)
            // A null body is allowed; a body of another type throws, and that is turned into
            // a Failure below.
            val body = response.body
            // Branch order matters: a success with a body wins, then a server error becomes
            // EfsServerException, and anything else, such as a success with a null body, gets the
            // fixed message.
            when {
                response.isSuccess && body != null -> LoansTroublesResult.LoansTroublesSuccess(converter.convert(body))
                response.error != null -> LoansTroublesResult.Failure(EfsServerException(response))
                else -> LoansTroublesResult.Failure(IllegalStateException(RESPONSE_ERROR_MESSAGE))
            }
        } catch (e: Throwable) {
            // Any throwable from the cache, the network call or the converter ends up here as a
            // Failure instead of propagating.
            LoansTroublesResult.Failure(e)
        }
    }

    companion object {
        /**
         * The key is constant, so every call shares one cache entry.
         */
        private const val LOANS_TROUBLES_BODY_CACHE_KEY = "LoansTroublesCacheKey"
        private const val RESPONSE_ERROR_MESSAGE = "Response isn't success or body is null"
    }
}
