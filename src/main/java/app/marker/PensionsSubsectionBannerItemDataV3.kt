/*
 * Styled banner entry for the pensions subsection that pairs each text and the icon with a
 * NovaTokens style. The title sign, title value, subtitle and icon may be null.
 */
package app.marker

import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Text

data class PensionsSubsectionBannerItemDataV3(
    val id: String,
    val type: String,
    val uri: String,
    val background: NovaTokens,
    val title: String,
    val titleSign: String?,
    val titleSignDescription: String?,
    val titleValue: Value?,
    val titleToken: NovaTokens,
    val subtitle: String?,
    val subtitleToken: NovaTokens,
    val iconDrawable: Int?,
    val iconToken: NovaTokens,
) : PensionsSubsectionEntry {

    /**
     * Title value text with an optional content description kept as SimpleText.
     */
    data class Value(
        val value: String,
        val contentDescription: Text.SimpleText?,
    )
}
