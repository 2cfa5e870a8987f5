package reactive

import observable.DisposableBag
import observable.ObservableValue
import observable.Subscription
import observable.ValueChangeListener

/** Subscribes listeners to observable values and collects the subscriptions in a [DisposableBag]. */
object Observers {

    fun <T> observe(value: ObservableValue<T>, listener: ValueChangeListener<T>): Subscription =
        value.subscribe(listener)

    /** Adds [subscription] (a [Subscription] or an Rx disposable) to [bag]. */
    fun addTo(bag: DisposableBag, subscription: Any) = bag.add(subscription)
}
