package observable

/** A listener's registration with an [ObservableValue]; [unsubscribe] stops its calls. */
fun interface Subscription {
    fun unsubscribe()

    fun dispose() = unsubscribe()

    fun clear() = unsubscribe()
}
