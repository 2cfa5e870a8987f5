/*
 * Describes one button of a notification entry; only its title is required.
 */
package app.widget.custom

import app.widget.action.WidgetAction

data class ClientNotificationCenterReferenceItemButton(
    val title: String,
    val style: String?,
    val voiceText: String?,
    val action: WidgetAction?
)
