/*
 * Wraps a single MenuView so it can be passed around as one value.
 */
package analytics

class AnalyticsPluginHolder(
    val analyticsPlugin: MenuView
)
