package subscription

import observable.DisposableBag

/** Keeps subscriptions in a bag until it is cleared. */
object SubscriptionHelper {
    @JvmStatic
    fun add(bag: DisposableBag, subscription: Any?) {
        bag.add(subscription)
    }
}
