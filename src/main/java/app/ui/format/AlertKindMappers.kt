package app.ui.format

import alerts.AlertKind
import sempentry.SempEntryPoint

/** Turns the entry kind a link's bundle carries into the self-employed section's entry point. */
object AlertKindMapper {
    fun toMessageKind(kind: AlertKind): SempEntryPoint = when (kind) {
        AlertKind.DEFAULT -> SempEntryPoint.Default
        AlertKind.DEEPLINK -> SempEntryPoint.Deeplink
    }
}
