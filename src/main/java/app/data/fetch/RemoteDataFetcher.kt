package app.data.fetch

import domaindata.DomainRepository
import app.taxpay.TaxPayV2StaticInfoResponse

class RemoteDataFetcher(
    private val repository: DomainRepository
) : DataFetcher {

    /**
     * Each call loads from the repository again and converts the response to its domain model.
     */
    override suspend fun fetch(): Any? {
        return TaxPayV2StaticInfoResponse.toDomainModel(repository.load())
    }
}
