package app.cardlist

import java.math.BigDecimal

/** The mobile bank's costs offered for a card's new phone: the full and the economy tariff; null when not given. */
data class NewPhoneInfo(val estimatedFullCost: BigDecimal?, val estimatedEconomCost: BigDecimal?)
