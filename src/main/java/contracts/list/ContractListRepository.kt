/*
 * Serves the contract list and per-contract payment or status info from two concurrent caches,
 * loading misses through ContractListFetcher and ContractStatusLoader, which in turn read this
 * repository's apiMapper and dispatchers.
 */
package contracts.list

import cache.ConcurrentCache
import contract.domain.ResponseContractsDomainModel
import contract.repository.ContractStatusBlockConverter
import contract.repository.ResponseToContractListDomainComboConverter
import formatting.MessageFormatter
import errors.ErrorMapper
import ru.melrano.mobile.feature.efs.insurance.display.models.presentation.ContractListArgs
import dispatchers.CoroutineDispatchers

class ContractListRepository(
    val apiMapper: ContractInfoRepository,
    val contractStatusBlockConverter: ContractStatusBlockConverter,
    val concurrentPaymentCache: ConcurrentCache,
    val responseToContractListDomainComboConverter: ResponseToContractListDomainComboConverter,
    val dispatchers: CoroutineDispatchers,
    val concurrentContractCache: ConcurrentCache,
) : contract.repository.ContractListRepository {

    /**
     * With an id, only that contract's payment entry is dropped; with null, the whole payment
     * cache is cleared. The contract list cache is never touched here.
     */
    override suspend fun loadContracts(id: String?) {
        if (id != null) {
            concurrentPaymentCache.remove("PAYMENT_INFO_KEY$id")
        } else {
            concurrentPaymentCache.clear()
        }
    }

    /**
     * The cache key comes from args.toString(), which is "null" for null args, trimmed, passed
     * through ErrorMapper.map and formatted with MAIN_SECTION_KEY. A fresh fetcher is bound on
     * every call, and retry is passed on to getOrLoad unchanged.
     */
    override suspend fun fetchContractList(args: ContractListArgs?, retry: Boolean): ResponseContractsDomainModel {
        return concurrentContractCache.getOrLoad(
            MessageFormatter.format(
                "MAIN_SECTION_KEY",
                ErrorMapper.map(args.toString().trim()),
            ), ContractListFetcher(this, args)::invoke, retry
        )
    }

    /**
     * Keyed by MessageFormatter.format("PAYMENT_INFO_KEY", id) in the payment cache, with
     * ContractStatusLoader loading on a miss.
     */
    override suspend fun loadContractDetails(id: String?, account: String?) = concurrentPaymentCache.getOrLoad(
        MessageFormatter.format("PAYMENT_INFO_KEY", id), ContractStatusLoader(this, id, account)
    )
}
