package platform

/** Tracks the events of the self-employed statistics screen. */
interface StatisticsTracker
