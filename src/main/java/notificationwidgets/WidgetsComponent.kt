package notificationwidgets

import screenfactory.ScreenFactory

/** The government notifications' widget screens, as their widgets API hands them on: a [ScreenFactory] of their fragments. */
interface WidgetsComponent : ScreenFactory, notifications.widgets.NotificationsWidgetsComponent
