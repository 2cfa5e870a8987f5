package observable

/** A listener's registration, under the name the binding strategies use: [Subscription.clear] ends it. */
typealias Subscription2 = Subscription
