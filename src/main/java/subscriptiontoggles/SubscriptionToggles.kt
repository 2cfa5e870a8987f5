package subscriptiontoggles

/** Feature toggles of the subscriptions feature and its screen; answered from the toggle settings (toggles.FeatureToggleManager). */
interface SubscriptionToggles {
    fun isSubscriptionsEnabled(): Boolean
    fun isSubscriptionsScreenEnabled(): Boolean
}
