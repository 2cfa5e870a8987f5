package observable

/** An [ObservableValue] that may hold null, such as an error that is shown once and then cleared. */
open class ObservableNullableValue<T>(initial: T?) : ObservableValue<T?>(initial)
