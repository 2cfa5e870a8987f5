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

/** Keeps this subscription in [disposables], which stop it when they are cleared. */
fun io.reactivex.disposables.Disposable.addTo(disposables: io.reactivex.disposables.CompositeDisposable): io.reactivex.disposables.Disposable =
    apply { disposables.add(this) }
