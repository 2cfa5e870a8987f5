/*
 * Cell content where only title and divider are required; clickability, disclosure and the other
 * texts may be null.
 */
package app.widget.custom

import app.domain.screens.DividerStyle
import app.widget.WidgetProperties

data class CustomCellProperties(
    val title: String,
    val description: String?,
    val isClickable: Boolean?,
    val icon: String?,
    val disclosure: Boolean?,
    val divider: DividerStyle,
    val voiceText: String?
) : WidgetProperties
