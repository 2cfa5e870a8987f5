/*
 * A single shared function that accepts any value and always returns null.
 */
package app.insurance.coverage

internal object NullReturningFunction : Function1<Any?, Any?> {
    override operator fun invoke(input: Any?): Any? {
        return null
    }
}
