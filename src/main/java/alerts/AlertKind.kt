package alerts

import java.io.Serializable

/**
 * Where a client entered the self-employed section from, as a link's bundle carries it under
 * "ENTRY_POINT"; [app.ui.format.AlertKindMapper] turns it into the section's entry point.
 */
enum class AlertKind : Serializable {
    DEFAULT,
    DEEPLINK,
}
