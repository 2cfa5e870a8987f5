package app.calc.observable

/** A listener's registration with a [MutableStateFlow]; [dispose] stops its calls. */
fun interface StateSubscription : Disposable
