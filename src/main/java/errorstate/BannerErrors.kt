package errorstate

import ru.melrano.mobile.core.network.ConnectorException
import ru.sber.nova.composecore.utils.segment.textOf

/** The error banners of failures that are not the screen's own. */
object BannerErrors {
    /** The banner of a failed connection. */
    fun fromConnectorException(exception: ConnectorException): BannerState.Model = BannerState.Model(
        title = textOf("No connection"),
        subtitle = textOf(exception.message ?: "Check the connection and try again"),
        image = null,
        bottomButtonText = textOf("Try again"),
        specs = null,
    )
}
