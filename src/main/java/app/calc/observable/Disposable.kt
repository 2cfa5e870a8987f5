package app.calc.observable

/** A subscription that [dispose] ends. */
fun interface Disposable {
    fun dispose()
}
