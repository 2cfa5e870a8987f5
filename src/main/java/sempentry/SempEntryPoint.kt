package sempentry

import java.io.Serializable

/** Where the client entered the self-employed section from; the section's screens are opened with it. */
sealed class SempEntryPoint : Serializable {
    /** Opened from the app's own menus. */
    data object Default : SempEntryPoint()

    /** Opened from a deeplink. */
    data object Deeplink : SempEntryPoint()
}
