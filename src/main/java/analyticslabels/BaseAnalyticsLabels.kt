package analyticslabels

/** The base of a feature's analytics labels: the names its events are built from. */
abstract class BaseAnalyticsLabels
