/*
 * Declares suspend loaders for contract details, a user's contracts and a contract list that may
 * be read from cache, each returning an untyped result.
 */
package app.stubs

import ru.melrano.mobile.feature.efs.insurance.display.models.presentation.ContractListArgs

interface ContractListRepository {
    suspend fun loadContractDetails(
        source: String,
        featureName: String
    ): Any?

    suspend fun loadContracts(
        userId: String
    ): Any?

    suspend fun fetchContractList(
        params: ContractListArgs,
        fromCache: Boolean
    ): Any?
}
