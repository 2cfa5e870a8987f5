package analytics

/** The analytics event a server-described widget sends (its name and parameters), under the name the loan screens import. */
typealias AnalyticsData = eF2.AnalyticsData
