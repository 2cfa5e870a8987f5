/*
 * Shared singleton function that returns null for any argument.
 */
package app.compose2

object NullLambda : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}
