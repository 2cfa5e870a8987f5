package app.widget.custom

import app.widget.WidgetProperties

/** The properties of one chip button of a chips carousel: its label, icon and spoken text. */
data class ClientsListResponse(
    val title: String?,
    val icon: String?,
    val voiceText: String?,
) : WidgetProperties
