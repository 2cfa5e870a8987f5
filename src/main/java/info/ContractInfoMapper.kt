package info

/** Maps the insurance contract's info block for the contract details' content converter; its callers call no member of it. */
interface ContractInfoMapper
