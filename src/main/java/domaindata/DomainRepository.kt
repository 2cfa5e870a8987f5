package domaindata

import app.taxpay.TaxPayV2StaticInfoResponse

/** The source of the tax-pay static info that app.data.fetch.RemoteDataFetcher maps. */
interface DomainRepository {
    suspend fun load(): TaxPayV2StaticInfoResponse
}
