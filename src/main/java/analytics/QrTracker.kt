package analytics

/** The analytics tracker of the QR world-wide (Nortania) feature's events. */
interface QrTracker
