package app.response

import connector.ConnectorStatus

/** The mobile bank's answer about the client's cards and accounts: how the request ended. */
open class ProductStatusResponse @JvmOverloads constructor(
    val status: ConnectorStatus = ConnectorStatus.SUCCESS,
)
