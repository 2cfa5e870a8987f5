package cardconverter

import cardinfo.CardInfoResponse
import cardinfo.CardPhone
import mainphonestate.PhoneState
import mobilebankstatus.MobileBankStatus
import products.ProductFilter
import product.ProductType
import resources.ResourceManager

/** What the mobile-bank detail needs to turn a card's notification state into its model. */
class CardInfoConverter(
    val resourceManager: ResourceManager,
    /** The product type of the screen, matched against a banner's filter. */
    productType: ProductType,
    /** Whether the newer wording of a disconnected card's state is on. */
    notificationToggle: () -> Boolean,
) {
    val productFilterChecker = ProductFilterChecker(productType)
    val statusResolver = StatusResolver()
    val feeTextProvider = FeeTextProvider(resourceManager)
    val featureToggle = FeatureToggle(notificationToggle)

    class ProductFilterChecker(private val productType: ProductType) {
        fun matches(filter: ProductFilter): Boolean = productType in filter.types
    }

    /** All phones connected: connected; some: partially; none: disconnected. */
    class StatusResolver {
        fun resolve(cardInfo: CardInfoResponse, phoneState: PhoneState, isMainPhoneBannerShow: Boolean): MobileBankStatus {
            val phones = cardInfo.phones.orEmpty()
            val connected = phones.count { it.connected }
            return when {
                phones.isNotEmpty() && connected == phones.size -> MobileBankStatus.Connected
                connected > 0 -> MobileBankStatus.ConnectedPartially
                else -> MobileBankStatus.Disconnected
            }
        }
    }

    class FeeTextProvider(val resourceManager: Any)

    class FeatureToggle(private val toggle: () -> Boolean) {
        fun isEnabled(): Boolean = toggle()
    }
}
