package banner

import ru.melrano.mobile.core.network.ConnectorException
import ru.sber.nova.composecore.utils.segment.Text

/** The banner of a failed connection: the failure's message, with a retry button. */
object ErrorBannerFactory {
    @JvmStatic
    fun create(error: ConnectorException): BannerState.BannerData = BannerState.BannerData(
        title = Text.SimpleText("Connection error"),
        description = Text.SimpleText(error.message.orEmpty()),
        primaryButtonText = Text.SimpleText("Retry"),
    )
}
