package accounts

/** The client's accounts store. */
interface AccountRepository
