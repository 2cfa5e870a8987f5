package reactive

import observable.ObservableValue

/** A state that its observers watch: it holds the current [value] and tells each change. */
open class StateObservable<T>(initial: T) : ObservableValue<T>(initial)
