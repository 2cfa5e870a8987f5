/*
 * Turns a failed connection into a screen's error banner with a fixed title and button text.
 */
package errorstatus

import ru.melrano.mobile.core.network.ConnectorException
import ru.sber.nova.composecore.utils.segment.textOf

/** Makes the error banner for a failed connection. */
object ExceptionUiModelFactory {
    /**
     * A null message falls back to the fixed hint to check the connection.
     */
    fun create(exception: ConnectorException): BannerState.Error = BannerState.Error(
        title = textOf("No connection"),
        description = textOf(exception.message ?: "Check the connection and try again"),
        image = null,
        titleMaxLines = 4,
        descriptionMaxLines = 4,
        buttonText = textOf("Try again"),
    )
}
