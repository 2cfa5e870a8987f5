/*
 * Nullable title, style and voiceText strings describing a custom button widget.
 */
package app.widget.custom

import app.widget.WidgetProperties

data class CustomButtonProperties(
    val title: String?,
    val style: String?,
    val voiceText: String?
) : WidgetProperties
