package mobilebankdata

/** Tracks the mobile bank's screens. */
interface ScreenTracker
