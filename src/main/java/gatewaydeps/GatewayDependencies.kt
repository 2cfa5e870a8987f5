package gatewaydeps

import gateway.Gateway
import gateway.GatewayConfig
import settings.Settings
import tracking.Tracker

/** What a feature component takes from the app's network layer: the gateway, its config, the settings and the tracker. */
interface GatewayDependencies {
    fun getGateway(): Gateway
    fun getGatewayConfig(): GatewayConfig
    fun getSettings(): Settings
    fun getTracker(): Tracker
}
