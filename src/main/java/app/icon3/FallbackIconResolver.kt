/*
 * Serves a fixed illustration for the key "success_false" and hands every other key to
 * resolveIllustration with the wrapped resolver.
 */
package app.icon3

import icons.Illustration
import icons.IllustrationResolver
import illustrations.resolveIllustration

class FallbackIconResolver(
    private val defaultResolver: IllustrationResolver
) : IllustrationResolver {
    private val iconsByKey = mapOf(
        "success_false" to Illustration(2131234380)
    )

    override fun getIllustration(key: String): Illustration {
        return iconsByKey[key] ?: resolveIllustration(defaultResolver, key)
    }
}
