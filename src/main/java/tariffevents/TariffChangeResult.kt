package tariffevents

/** The end of a tariff change: the product it was for (null for the profile), and what happened. */
data class TariffChangeResult(val productId: Long?, val installed: Boolean, val notificationsEnabled: Boolean)
