package coveragedeps

import coverageanalytics.AnalyticsPlugin

/** What the coverage screen takes from its feature besides its view model: the feature's analytics. */
class CoverageDeps(val analyticsPlugin: AnalyticsPlugin)
