package rxutils

import observable.Subscription

/** Helpers for a widget's subscriptions. */
object SubscriptionUtils {
    /** Stops [subscription], so its listener hears nothing more. */
    @JvmStatic
    fun dispose(subscription: Subscription) {
        subscription.dispose()
    }
}
