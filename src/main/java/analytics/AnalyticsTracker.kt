package analytics

/** Tracks analytics of the mobile-bank screens. */
interface AnalyticsTracker
