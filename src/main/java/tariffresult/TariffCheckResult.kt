package tariffresult

/** What the check before switching a product to the full tariff found. */
sealed class TariffCheckResult {
    /** No product has a phone allowed the full tariff. */
    object NoProducts : TariffCheckResult()

    /** A matching product has the full tariff active already. */
    object ActiveFound : TariffCheckResult()

    /** Matching products exist, but the client's profile does not allow the switch. */
    object NotAllowed : TariffCheckResult()

    /** The product [id] can be switched to the full tariff. */
    data class Available(val id: Long) : TariffCheckResult()
}
