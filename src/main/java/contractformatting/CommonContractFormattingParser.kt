package contractformatting

import app.stubs.ContractListRepository

/**
 * What the insurance common API gives out under this name: the insurance component reads it as
 * the contract list repository.
 */
interface CommonContractFormattingParser : ContractListRepository
