package analytics

/** Sends analytics events of the mobile-bank screens. */
interface AnalyticsSender
