package analytics

/** The self-employed module's analytics, as other modules reach it. */
interface SelfEmployedAnalytics
