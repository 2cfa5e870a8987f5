package selfemployedconfig

import sempentry.SempEntryPoint

/** Where the client entered the self-employed section from; [entryPoint] is the section's own name for it. */
enum class SelfEmployedSource(val entryPoint: SempEntryPoint) {
    /** Opened from a deeplink. */
    DEEPLINK(SempEntryPoint.Deeplink),
}
