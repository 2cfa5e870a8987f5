package widgets

import app.widget.WidgetProperties

/** A title widget's properties: its text, id, colour and voice text. */
data class CustomTitleProperties(
    val title: String?,
    val id: String?,
    val color: String?,
    val voiceText: String?,
) : WidgetProperties
