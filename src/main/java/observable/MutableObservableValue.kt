package observable

/**
 * An [ObservableValue] that its owner sets, with the two-value listeners that the widgets' presenters
 * give as lambdas: [subscribe] and [subscribeToChanges] hear each later change.
 */
open class MutableObservableValue<T>(initial: T) : ObservableValue<T>(initial) {
    fun subscribe(listener: (oldValue: T?, newValue: T?) -> Unit): Subscription =
        subscribe(ValueChangeListener(listener))

    fun subscribeToChanges(listener: (oldValue: T?, newValue: T?) -> Unit): Subscription =
        subscribe(ValueChangeListener(listener))
}
