/*
 * Acts as a Callback; each run triggers one analyticsPlugin.track call.
 */
package app.analytics.plugin

import analytics.AnalyticsPlugin

class PluginAnalyticsTracker(
    val analyticsPlugin: AnalyticsPlugin,
) : Callback {

    override fun run() {
        analyticsPlugin.track()
    }
}
