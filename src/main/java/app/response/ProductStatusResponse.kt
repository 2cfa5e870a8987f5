package app.response

import app.products.ProductInfo
import connector.ConnectorStatus

/** The mobile bank's answer about the client's cards and accounts: how the request ended and their states. */
open class ProductStatusResponse @JvmOverloads constructor(
    val status: ConnectorStatus = ConnectorStatus.SUCCESS,
    val cards: List<ProductInfo> = emptyList(),
    val accounts: List<ProductInfo> = emptyList(),
    /** The client's mobile-bank profile; null when he has none. */
    val profile: app.clientdata.ProfileInfo? = null,
)
