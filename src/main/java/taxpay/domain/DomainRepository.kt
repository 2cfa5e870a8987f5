package taxpay.domain

import app.taxpay.TaxPayV2StaticInfoResponse

/** The tax payment screen's static info (the address of its loader animation). */
interface DomainRepository {
    suspend fun fetchTaxPayStaticInfo(): TaxPayV2StaticInfoResponse
}
