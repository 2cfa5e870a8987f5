package tariff

/** The card tariff request's parameters: the charge whose tariff is asked for. */
data class TariffParams(val chargeId: Long)
