package observable

/** A [Subscription] to an [ObservableValue], under the name the widget binders keep it by. */
typealias ValueSubscription = Subscription

/** A [Subscription] to an [ObservableNullableValue], under the name the widget binders keep it by. */
typealias NullableValueSubscription = Subscription
