/*
 * A one-argument function that ignores its input and always returns null.
 */
package app.compose.screens

class EmptyFunction1 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        val Empty = EmptyFunction1()
    }
}
