/*
 * Holds the optional title, subtitle and button texts of a hint banner, plus its button name,
 * style and collapse flag.
 */
package app.checkbox.model

import app.hint.HintBannerStyle
import ru.sber.nova.composecore.utils.segment.Text

internal data class BannerItem(
    val title: Text.TextString?,
    val subtitle: Text.TextString?,
    val buttonText: Text.TextString?,
    val buttonName: String?,
    val style: HintBannerStyle,
    val collapse: Boolean
)
