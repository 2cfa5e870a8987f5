package plugins

/** The EFS workflow screens' analytics under the name the injector configurer imports. */
typealias EfsAnalyticsPlugin = analytics.EfsAnalyticsPlugin
