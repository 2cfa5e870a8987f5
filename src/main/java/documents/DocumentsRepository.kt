package documents

/**
 * A feature's repository of the client's documents, which its DI component hands out (the
 * autopayments feature's and the contract details' components); the features read none of its
 * members yet.
 */
interface DocumentsRepository
