/*
 * Describes one checkbox group entry; only checked is a var, so selection can change in place
 * while every other field stays fixed.
 */
package app.checkbox.model

import icons.Icon
import ru.sber.nova.composecore.utils.segment.Text

internal data class CheckboxGroupItem(
    val type: String,
    val value: String,
    val title: String,
    val subtitle: Text.TextString?,
    val icon: Icon?,
    val dividerType: String?,
    val readonly: Boolean,
    val disabled: Boolean,
    var checked: Boolean,
    val bannerItem: BannerItem?,
    val paramForAnalytic: String?,
)
