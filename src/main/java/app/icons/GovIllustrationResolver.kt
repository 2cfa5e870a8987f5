/*
 * Decorator that answers the "govLogo" key from a table held in the companion object and passes
 * every other key unchanged to the default resolver.
 */
package app.icons

import icons.Illustration
import icons.IllustrationResolver

internal class GovIllustrationResolver(
    private val defaultIllustrationResolver: IllustrationResolver
) : IllustrationResolver {

    companion object {
        private val govLogos = mapOf(
            "govLogo" to Illustration(R.drawable.gov_logo)
        )
    }

    override fun getIllustration(key: String): Illustration? = govLogos[key] ?: defaultIllustrationResolver.getIllustration(key)
}
