package identitycleaner

/** Drops what the loan features cached for the signed-in client (their configuration). */
interface LoanIdentityCleaner {
    fun clearConfigCache()
}
