package contractdata

/** Source of the insurance contracts that the contract screens show. */
interface ContractRepository
