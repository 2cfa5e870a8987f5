package providers

import cards.query.EnableFullTariffViewModel
import inject.Provider
import locator.ServiceLocator
import product.ProductType
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.deeplink.PushEnableFullTariffFromDeeplinkActivity
import schedulers.RxSchedulers

/**
 * Makes the view model of the full-tariff link screen ([activity]) from the mobile bank's session
 * component and what the link carries: the tariff code, the product's id and its type (a card
 * where the link names none). [kind] is the screen's index of the factory.
 */
class FactoryProvider(
    private val activity: PushEnableFullTariffFromDeeplinkActivity,
    private val kind: Int,
) : Provider<Any?> {

    override fun get(): Any? {
        val api = ServiceLocator.get(MobileBankInnerApi::class.java)
        return EnableFullTariffViewModel(
            api.prepareEnableFullTariffInteractor(),
            api.metricsPlugin(),
            RxSchedulers(),
            activity.linkValue(TARIFF_CODE),
            activity.linkValue(TARIFF_ID)?.toLongOrNull(),
            activity.linkValue(PRODUCT_TYPE)?.let { type -> ProductType.entries.firstOrNull { it.name.equals(type, true) || it.code == type } }
                ?: ProductType.CARD,
        )
    }

    companion object {
        const val TARIFF_CODE = "tariffCode"
        const val TARIFF_ID = "tariffId"
        const val PRODUCT_TYPE = "productType"
    }
}

/** A value the screen's link carries: an extra of its intent or, failing that, a query parameter of its uri. */
fun PushEnableFullTariffFromDeeplinkActivity.linkValue(name: String): String? =
    intent?.extras?.get(name)?.toString() ?: intent?.data?.takeIf { it.isHierarchical }?.getQueryParameter(name)
