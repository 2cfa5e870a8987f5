package historyanalytics

import tracking.Tracker

/** The analytics of the statement history screen, sent through its feature's [tracker]. */
class DradaLioAnalyticsPlugin(val tracker: Tracker)
