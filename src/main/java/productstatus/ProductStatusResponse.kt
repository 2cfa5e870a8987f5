package productstatus

import app.clientdata.ProfileInfo
import connector.ConnectorStatus
import productdata.ProductItem

/**
 * The mobile bank's answer about the client's products: how the request ended, his accounts and
 * cards with the phones that get their notifications, and his profile (null when he has none).
 */
open class ProductStatusResponse @JvmOverloads constructor(
    val status: ConnectorStatus = ConnectorStatus.SUCCESS,
    val accounts: List<ProductItem> = emptyList(),
    val cards: List<ProductItem> = emptyList(),
    val profile: ProfileInfo? = null,
)
