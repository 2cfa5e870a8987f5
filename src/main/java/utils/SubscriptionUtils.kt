package utils

import observable.DisposableBag
import observable.ObservableValue
import observable.Subscription

/** Helpers for a presenter's observable states and the subscriptions it keeps. */
object SubscriptionUtils {
    /** Sets [state] to [value] (null too, as the states made without a value hold); its listeners hear a change. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> update(state: ObservableValue<T>, value: T?) {
        state.set(value as T)
    }

    /** Keeps [subscription] in [bag], which ends it when the bag is cleared. */
    @JvmStatic
    fun addSubscription(bag: DisposableBag, subscription: Subscription) {
        bag.add(subscription)
    }
}
