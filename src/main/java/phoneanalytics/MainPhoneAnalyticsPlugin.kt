package phoneanalytics

/** The main-phone screens' analytics, which this package's callers name here. */
typealias MainPhoneAnalyticsPlugin = analytics.MainPhoneAnalyticsPlugin
