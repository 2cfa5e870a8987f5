package fulltariffpromo

import android.content.Context

/** Opens the promo of the mobile bank's full tariff. */
interface EnableFullTariffMbPromoRouter {
    fun open(context: Context)
}
