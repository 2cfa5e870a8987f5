/*
 * Resolves illustration keys by checking a fixed table of local drawables first and passing every
 * key the table lacks to the injected default resolver. The table lives in the companion object,
 * so all instances share it and only the fallback differs between instances.
 */
package illustration.resolver

import icons.Illustration
import icons.IllustrationResolver
import illustrationentry.IllustrationEntries

public class IllustrationMapResolver(
        @JvmField val defaultIllustrationResolver: IllustrationResolver,
) : IllustrationResolver {

    /**
     * A key found in the table wins even if the default resolver also knows it; any other key goes
     * to the fallback.
     */
    override fun resolve(key: String): Illustration = illustrations[key] ?: defaultIllustrationResolver.resolve(key)

    companion object {

        @JvmField
        val illustrations: Map<String, Illustration> = mapOf(
                IllustrationEntries.drawable(R.drawable.ic_understand_card, "interface_card_checkmark"),
                IllustrationEntries.drawable(R.drawable.ic_gov_logo, "government_label"),
                IllustrationEntries.drawable(R.drawable.ic_gov_logo, "govLogo"),
                IllustrationEntries.drawable(R.drawable.ic_document_hourglass_illustration, "document_hourglass"),
                IllustrationEntries.drawable(R.drawable.ic_under_development, "construction_zone"),
                IllustrationEntries.drawable(R.drawable.ic_passport_circle_cross_illustration, "passport_circle_cross"),
                IllustrationEntries.drawable(R.drawable.ic_document_circle_cross_illustration, "document_circle_cross"),
                IllustrationEntries.drawable(R.drawable.ic_passport_exclamation_illustration, "passport_exclamation")
                )
    }

}
