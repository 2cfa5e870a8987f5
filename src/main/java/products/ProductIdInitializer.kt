package products

import providers.linkValue
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.deeplink.PushEnableFullTariffFromDeeplinkActivity

/** The product id the full-tariff link names itself ("productId"), read on first use; null without one. */
class ProductIdInitializer(
    private val activity: PushEnableFullTariffFromDeeplinkActivity,
    private val kind: Int,
) : () -> Long? {

    override fun invoke(): Long? = activity.linkValue("productId")?.toLongOrNull()
}
