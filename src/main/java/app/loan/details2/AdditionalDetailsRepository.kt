/*
 * Fetches extra loan detail blocks for several item sources in parallel and turns them into
 * BduiLoanDetail models. fetchItems starts one async task per source on a private IO scope, and
 * each task builds a cache key and calls fetchItem. fetchItem finds the source's URL in sourceMap,
 * then lets localCache load the value through an EFS request and LoanDetailsConverter. A source
 * that yields null is left out of the result.
 */
package app.loan.details2

import app.api.ItemFetcher
import app.cache.LocalCache
import dispatchers.CoroutineDispatchers
import app.efs.EfsApi
import app.efs.RequestExecutor
import app.loan.ItemSource
import app.loan.LoanType
import app.loan.converter.LoanDetailsConverter
import app.loan.converter.LoanWidgetsConverter
import app.loan.dto.LoanDetailsResponse
import app.loan.model.BduiLoanDetail
import app.loan.references.ReferencesConverter
import app.loan.source.SourceConfig
import http.ApiRequestTarget
import app.utils.PropertiesParserUtils
import ru.melrano.mobile.feature.efs.loan.impl.models.data.LoanDetailRequestV2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Загружает дополнительные данные к информации о продукте
 */
internal class AdditionalDetailsRepository(
    private val localCache: LocalCache<String>,
    private val dispatchers: CoroutineDispatchers,
    loanWidgetsConverter: LoanWidgetsConverter,
    referencesConverter: ReferencesConverter,
    propertiesParserUtils: PropertiesParserUtils,
    private val efsApi: EfsApi,
    private val sourceMap: Map<ItemSource, SourceConfig>
) : ItemFetcher {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope's other children.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io() + ExceptionLogger())

    private val detailsConverter: LoanDetailsConverter =
        LoanDetailsConverter(loanWidgetsConverter, referencesConverter, propertiesParserUtils)

    /**
     * Возвращает список BduiLoanDetail по списку ItemSource
     */
    override suspend fun fetchItems(
        items: List<ItemSource>,
        loanType: LoanType,
        suffix: String
    ): List<BduiLoanDetail> {
        // Each source gets its own async task, and awaitAll returns the results in the same order
        // as items.
        val result = items.map { source ->
            scope.async(dispatchers.io()) {
                // With code C, source name N and suffix S the key is
                // "AdditionalLoanDetails:C:N:S", so each loan type, source and suffix has its own
                // cache entry.
                val loanDetailCacheKey = "AdditionalLoanDetails:${loanType.code}:${source.name}:$suffix"
                fetchItem(source, loanDetailCacheKey, suffix)
            }
        }.awaitAll()
        // Sources without a config or URL, and failed or empty responses, give null and are
        // dropped, so the list can be shorter than items; empty input gives an empty list.
        return result.filterNotNull()
    }

    /**
     * Конвертирует полученные данные из сервисных в BduiLoanDetail
     */
    private suspend fun fetchItem(
        source: ItemSource,
        loanDetailCacheKey: String,
        suffix: String
    ): BduiLoanDetail? {
        // These return before localCache is touched.
        val config = sourceMap[source] ?: return null
        val url = config.url ?: return null

        return localCache.getOrLoad(loanDetailCacheKey, {
            // The loader runs on the scope's IO dispatcher, with the scope's SupervisorJob as its
            // parent instead of the caller's job.
            withContext(scope.coroutineContext) {
                val apiRequest = efsApi.target(ApiRequestTarget.DEFAULT)
                    .path(url).body(LoanDetailRequestV2(suffix))

                val response = RequestExecutor.execute(apiRequest, LoanDetailsResponse::class)

                // A failed response or a missing body gives null instead of converting.
                if (!response.isSuccess) return@withContext null
                val body = response.body ?: return@withContext null
                return@withContext detailsConverter.convert(body, source)
            }
        })
    }


    /**
     * Обработчик исключений для CoroutineScope, который подавляет ошибки вместо того,
     * чтобы пробрасывать их дальше
     */
    private class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.toString()
        }
    }
}
