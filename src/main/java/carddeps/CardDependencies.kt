package carddeps

import app.analytics.AnalyticsTimer

/** What the card features share: analytics (timers, gateway, manager), toggles and deeplinks. */
interface CardDependencies {
    fun getAnalyticsTimers(): AnalyticsTimer

    /** Where the card features send their analytics events. */
    fun getAnalyticsGateway(): analytics.AnalyticsGateway = analytics.AnalyticsGateway.LOG

    /** The app's feature toggles. */
    fun getFeatureToggleManager(): toggles.FeatureToggleManager = toggles.FeatureToggleManager.DEFAULT

    /** Opens the deeplinks the card features follow; by default it knows none. */
    fun getDeeplinkUriNavigator(): deeplink.DeeplinkUriNavigator = object : deeplink.DeeplinkUriNavigator {}

    /** Tracks the card features' events through their gateway. */
    fun getAnalyticsManager(): analytics.AnalyticsManager = analytics.AnalyticsManager(getAnalyticsGateway())
}
