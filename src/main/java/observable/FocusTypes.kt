package observable

/** An [ObservableValue] under the name the focusable widgets keep their state by. */
typealias ObservableField<T> = ObservableValue<T>

/** Told each time a widget's input gets or loses the focus. */
typealias FocusChangeListener = ValueChangeListener<Boolean>

/** A listener's registration, under the name the focusable widgets return it by. */
typealias ChangeSubscription = Subscription
