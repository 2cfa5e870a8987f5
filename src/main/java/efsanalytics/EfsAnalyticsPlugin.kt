package efsanalytics

/** The EFS workflow screens' analytics under the name the resource strategies import. */
typealias EfsAnalyticsPlugin = analytics.EfsAnalyticsPlugin
