package listitem

import uikit.Text

/** A banner row of a menu: its text and the colours it is drawn in. */
data class BannerItem(
    val id: String,
    val text: Content,
    val style: Style,
) {
    data class Content(val text: Text, val kind: Kind) {
        enum class Kind { Default }
    }

    /** The banner's background and accent tones. */
    data class Style(val background: Tone, val accent: Tone)

    sealed interface Tone

    /** The banner's default background tone. */
    object Background : Tone

    /** The banner's default accent tone. */
    object Accent : Tone
}
