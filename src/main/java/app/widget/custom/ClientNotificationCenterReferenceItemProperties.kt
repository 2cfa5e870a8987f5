/*
 * Holds the display fields of a notification entry. Every field is nullable, so any value may be
 * missing, including isExpand and the buttons list.
 */
package app.widget.custom

import app.widget.WidgetProperties

data class ClientNotificationCenterReferenceItemProperties(
    val title: String?,
    val titleColor: String?,
    val description: String?,
    val descriptionColor: String?,
    val isExpand: Boolean?,
    val icon: String?,
    val iconColor: String?,
    val voiceText: String?,
    val buttons: List<ClientNotificationCenterReferenceItemButton>?,
) : WidgetProperties
