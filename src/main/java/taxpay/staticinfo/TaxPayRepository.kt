/*
 * Loads tax-payment static info once and serves it from a runtime cache afterwards. The cache
 * lookup runs on the default dispatcher. Only on a miss does the code switch to the IO dispatcher,
 * read the static-info URL, request it through the API mapper and store the body under a fixed
 * key. An empty URL or an unusable response throws EfsSelfEmployedMyTaxesEmptyException and leaves
 * the cache unchanged.
 */
package taxpay.staticinfo

import app.taxpay.TaxPayV2StaticInfoResponse
import cache.RuntimeCache
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.withContext
import ru.melrano.mobile.feature.efs.selfemployed.impl.taxpay.data.exception.EfsSelfEmployedMyTaxesEmptyException
import taxpay.api.TaxPayApiMapper
import taxpay.domain.DomainRepository
import taxpay.domain.TaxPayUrlRepository

class TaxPayRepository(
    private val apiMaper: TaxPayApiMapper,
    private val urlRepository: TaxPayUrlRepository,
    private val runtimeCache: RuntimeCache<Any>,
    private val dispatchers: CoroutineDispatchers,
) : DomainRepository {

    // Returns the cached static info, otherwise loads it and stores it in the cache.
    override suspend fun fetchTaxPayStaticInfo(): TaxPayV2StaticInfoResponse =
        withContext(dispatchers.default()) {
            val cachedValue = runtimeCache.get(TaxPayV2StaticInfoResponse::class.java, CACHE_KEY)
            // The nullable cast turns a missing entry into null, which falls through to the
            // network load.
            val cachedResponse = cachedValue as TaxPayV2StaticInfoResponse?
            if (cachedResponse != null) {
                cachedResponse
            } else {
                withContext(dispatchers.io()) {
                    val url = urlRepository.getUrlTaxStatic()
                    // TaxPayUrlProvider returns an empty string when the launcher key is absent,
                    // so that case fails without any request.
                    if (url.isEmpty()) {
                        throw EfsSelfEmployedMyTaxesEmptyException()
                    } else {
                        val response = apiMaper.request(url)
                        // All four checks must pass. A success status that comes with an error
                        // object or a null body still throws.
                        if (response.isSuccess() &&
                            response.getEfsResponseSuccess() &&
                            response.getError() == null &&
                            response.getBody() != null
                        ) {
                            // Only a fully valid body is cached, so a failed load is tried again
                            // on the next call.
                            runtimeCache.put(CACHE_KEY, response.getBody()!!)
                            response.getBody()!!
                        } else {
                            throw EfsSelfEmployedMyTaxesEmptyException()
                        }
                    }
                }
            }
        }


    companion object {
        private const val CACHE_KEY = "TAX_PAY_STATIC_INFO"
    }
}
