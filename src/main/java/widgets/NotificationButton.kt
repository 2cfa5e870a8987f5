package widgets

import actions.WidgetAction

/** A button of a client notification: its title, icon and style, and the action its tap runs (none when null). */
data class NotificationButton(
    val title: String,
    val icon: String,
    val style: String,
    val action: WidgetAction?,
)
