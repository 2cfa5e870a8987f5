package productstatus

import connector.ConnectorStatus

/** The mobile bank's answer about the client's products: how the request ended. */
open class ProductStatusResponse @JvmOverloads constructor(
    val status: ConnectorStatus = ConnectorStatus.SUCCESS,
)
