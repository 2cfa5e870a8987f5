/*
 * Illustration resolver that serves a one-entry local table and delegates every miss to the
 * wrapped resolver.
 */
package app.icons

import icons.Illustration
import icons.IllustrationResolver

internal class DsIllustrationResolver(
    private val illustrationResolver: IllustrationResolver
) : IllustrationResolver {

    private val illustrations = mapOf(
        "mc_64_sbp" to Illustration(R.drawable.ic_rec_ui_icon_m_colored_logo_sbp_64)
    )

    // Keys with the "ds_" prefix are looked up without it
    override fun getIllustration(key: String): Illustration? {
        val modifiedKey = if (key.startsWith("ds_")) {
            key.substring(3)
        } else {
            key
        }
        // The delegate also receives the stripped key, so "ds_foo" is asked for as "foo" there
        // too.
        return illustrations[modifiedKey] ?: illustrationResolver.getIllustration(modifiedKey)
    }
}
