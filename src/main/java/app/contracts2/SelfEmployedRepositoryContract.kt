package app.contracts2

/** What a self-employed repository is to its callers; [SelfEmployedRepository] is its base. */
interface SelfEmployedRepositoryContract
