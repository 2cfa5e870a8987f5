package mobilebank

/** Loads whether the client manages the mobile bank himself. */
fun interface MobileBankManagedByClientInteractor {
    suspend fun load(): Boolean
}
